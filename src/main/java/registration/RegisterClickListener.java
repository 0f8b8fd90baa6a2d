/*
 * Checks the registration form when the register button is clicked. It either shows an error
 * dialog for the first failed check, or saves two preferences and starts registration through the
 * view model. Input texts are first copied into fragment fields, and the checks run in a fixed
 * order, so each click shows at most one message.
 */
package registration;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterFragment;

import request.RegisterRequest;

public class RegisterClickListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If any input view is missing, the click does nothing.
        if (fragment.binding.gmailInput != null
                && fragment.binding.passwordInput != null
                && fragment.binding.phoneInput != null
                && fragment.binding.nameInput != null) {
            // Fields and inputs are paired as written: userName comes from gmailInput, email from
            // passwordInput and password from nameInput. The later checks and the request use
            // these fields, so change them together.
            fragment.userName = fragment.binding.gmailInput.getEditText().getText().toString().trim();
            fragment.email = fragment.binding.passwordInput.getEditText().getText().toString().trim();
            // Unlike the others, this value is not trimmed, so spaces count toward its length.
            fragment.password = fragment.binding.nameInput.getEditText().getText().toString();
            fragment.phone = fragment.binding.phoneInput.getEditText().getText().toString().trim();
            String headerText;
            String bodyText;
            FragmentActivity context;
            if (fragment.userName.equals("") || fragment.userName.length() == 0
                    || fragment.email.equals("") || fragment.email.length() == 0
                    || fragment.password.equals("") || fragment.password.length() == 0
                    || fragment.phone.equals("") || fragment.phone.length() == 0) {
                context = fragment.getActivity();
                headerText = "لو مش هتعبك يعنى";
                bodyText = "املى كل البيانات ومتسيبش حاجه فاضيه و 5 دقايق وهلم الورق" ;

            } else if (!fragment.userName.matches("\\b[A-Za-z0-9._%+-]+@[gG][mM][aA][iI][lL]\\.com") || fragment.userName.length() <= 14) {
                context = fragment.getActivity();
                headerText = "صباح الفل";
                bodyText = "\u0627\u0643\u062a\u0628 \u0627\u0644 Gmail \u0628\u062a\u0627\u0639\u0643 \u0635\u062d \u0644\u0627\u0646\u0646\u0627 \u0647\u0646\u0628\u0639\u062a\u0644\u0643 \u0639\u0644\u064a\u0647 \u0643\u0648\u062f \u062a\u0641\u0639\u064a\u0644 ";
            }else if (fragment.email.length()<9) {
                context = fragment.getActivity();
                headerText = "بعد اذن سعادتك";
                bodyText = "الباسوورد لازم يبقى 9 ارقام علشان يبقى حلو" ;
            }else if (fragment.password.length() <5) {
                context = fragment.getActivity();
                headerText = "معلش هتعبك";
                bodyText = "\u062e\u0644\u0649 \u0627\u0644\u0627\u0633\u0645 \u0637\u0648\u064a\u0644 \u0634\u0648\u064a\u0647 \u0645\u062a\u0628\u0642\u0627\u0634 \u0628\u062e\u064a\u064a\u0644";
            } else if (fragment.phone.length() < 11 || fragment.phone.length() > 13) {
                context = fragment.getActivity();
                headerText = "\u0627\u0632\u064a\u0643";
                bodyText = "رقم موبايلك فى حاجه غلط اتأكد منه";
            }else if (fragment.selectedAvatarIndex==-1) {
                context = fragment.getActivity();
                headerText = "\u0627\u0632\u064a\u0643";
                bodyText = "اختار avatar من ال الحاجات الحلوه ال فوق دى ";
            } else {
                // Preferences are saved before the request is sent. Key name holds the password
                // field and key email holds the userName field.
                fragment.savePreference(fragment.getActivity(), "name", fragment.password);
                fragment.savePreference(fragment.getActivity(), "email", fragment.userName);
                fragment.viewModel.Register(new RegisterRequest(fragment.email, fragment.phone, fragment.password, fragment.getUserId(fragment.getActivity()), fragment.userName, fragment.selectedAvatarIndex));
                // Returning skips the error dialog below, which every failing branch reaches.
                return;
            }
            fragment.showResultDialog(
                    context,
                    headerText,
                    bodyText,
                    R.drawable.reset_dialog_err_img,
                    "ok",
                    "cancel",
                    1
            );
        }


    }
}
