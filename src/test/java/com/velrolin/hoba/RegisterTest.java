/*
 * Covers registration and password recovery through the UI. The cases are: a full register, code,
 * verify and home run; a rebuilt register view that still holds sixteen avatars, with a duplicate
 * email rejected by the server; a missing avatar caught before sending; and forget-password
 * replies for empty, unknown and known emails.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordFragment;
import com.velrolin.hoba.authentication.register.RegisterFragment;
import com.velrolin.hoba.authentication.verify.VerifyFragment;
import com.velrolin.hoba.core.home.HomeFragment;

import org.junit.Test;

import binding.LoginFragmentBinding;
import org.robolectric.RuntimeEnvironment;

public class RegisterTest extends AppTestBase {

    static RegisterFragment registerScreen(MainHostActivity activity) {
        // The register screen is reached from login through its register link, so each test first
        // waits for the login destination.
        LoginTest.loginScreen(activity).binding.loginReg.performClick();
        awaitDestination(activity, R.id.registerFragment);
        return shown(activity);
    }

    /**
     * Fills every field except the avatar, which each test picks or leaves out.
     */
    static void fill(RegisterFragment register, String gmail) {
        register.binding.nameInput.getEditText().setText("Nour Hassan");
        register.binding.gmailInput.getEditText().setText(gmail);
        register.binding.passwordInput.getEditText().setText("password99");
        register.binding.phoneInput.getEditText().setText("01098765432");
    }

    @Test
    public void aNewUserRegistersGetsACodeVerifiesAndGoesHome() {
        MainHostActivity activity = launch();
        RegisterFragment register = registerScreen(activity);
        fill(register, "nour.hassan.new@gmail.com");
        // Picks the second avatar by clicking the image inside its row, not the row itself.
        register.binding.avatarsRecycler.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.avatar_image).performClick();
        register.binding.registerButton.performClick();
        awaitDestination(activity, R.id.verifyFragment);

        VerifyFragment verify = shown(activity);
        // The OTP boxes are still empty at this point, so submitting shows the fill-all-fields
        // dialog.
        press(verify.binding.submitButton);
        assertEquals("please, fill all fields ", lastDialogText());
        // The code is read from the server and typed one character per box: character i goes into
        // box i+1.
        String code = server.codeFor(verify.registerResponse.getUserId());
        EditText[] boxes = {verify.binding.otpBox1, verify.binding.otpBox2, verify.binding.otpBox3,
                verify.binding.otpBox4, verify.binding.otpBox5, verify.binding.otpBox6};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        // Focus ending on the sixth box shows that focus advances as each box is filled.
        assertTrue(verify.binding.otpBox6.hasFocus());
        press(verify.binding.submitButton);
        HomeFragment home = HomeTest.home(activity);
        await(() -> home.adapter.getItemCount() == 2);
        // No progress dialog may still be showing once home has loaded.
        assertFalse(progressShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0)
                .getString("token", "null").startsWith("Bearer "));
    }

    @Test
    public void aViewMadeAgainShowsSixteenAvatarsAndTheSameEmailTwiceShowsTheRegisteredText() {
        MainHostActivity activity = launch();
        RegisterFragment register = registerScreen(activity);
        // Navigating away and back makes the register view again; its avatar adapter must still
        // hold 16 items.
        nav(activity).navigate(R.id.quizFragment);
        shown(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(activity, R.id.registerFragment);
        assertEquals(16, ((RegisterFragment) shown(activity)).avatarAdapter.getItemCount());
        // This email already exists on the server, so registering with it returns the
        // already-registered reply.
        fill(register, "mona.student@gmail.com");
        register.binding.avatarsRecycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.avatar_image).performClick();
        register.binding.registerButton.performClick();
        await(() -> register.viewModel.errorMutableLiveData.getValue() != null);
        assertEquals("المستخدم ده موجود قبل كدا ممكن تضغط على \u0650Already User ", lastDialogText());
    }

    @Test
    public void noAvatarShowsItsDialogAndSendsNothing() {
        RegisterFragment register = registerScreen(launch());
        fill(register, "nour.hassan.other@gmail.com");
        register.binding.registerButton.performClick();
        assertEquals("اختار avatar من ال الحاجات الحلوه ال فوق دى ", lastDialogText());
        // showLoading still has no value, so no request was sent.
        assertNull(register.viewModel.showLoading.getValue());
    }

    @Test
    public void forgetPasswordKnowsOnlyItsUsers() {
        MainHostActivity activity = launch();
        ((LoginFragmentBinding) LoginTest.loginScreen(activity).binding).forgetText.performClick();
        awaitDestination(activity, R.id.forgetPasswordFragment);
        ForgetPasswordFragment forget = shown(activity);
        // An empty email is caught on the device. Next, an unknown email gets the server's
        // not-found error. Finally, a known email sets the response value to 1 and shows the
        // check-mail dialog.
        press(forget.binding.sendButton);
        assertEquals("please, fill all fields ", lastDialogText());
        forget.binding.emailInput.setText("nobody.here@gmail.com");
        press(forget.binding.sendButton);
        // The error string ends with a space, and the equality check needs it exactly.
        await(() -> "User Not Found ".equals(forget.viewModel.errorMutableLiveData.getValue()));
        forget.binding.emailInput.setText("mona.student@gmail.com");
        press(forget.binding.sendButton);
        await(() -> forget.viewModel.ForgetResponseMutableLiveData.getValue() == 1);
        assertEquals("check your Gmail", lastDialogText());
    }
}
