/*
 * Exercises the login screen against the StubServer. The cases are: a user the server already
 * knows reaching home with a stored Bearer token; an unverified user being sent a code and routed
 * to verify; logging in again after the stored token is invalidated; a blank password rejected on
 * the device; and the server's 422 text for a wrong password. loginScreen and typeAndLogin are
 * shared with RegisterTest.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrolin.hoba.APIs.WebServices;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.authentication.login.LoginFragment;
import com.velrolin.hoba.authentication.verify.VerifyFragment;

import org.junit.Test;

import api.ApiClient;
import app.auth.verify.SendCodeRequest;
import app.auth.verify.VerifyRequest;
import request.RegisterRequest;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    static LoginFragment loginScreen(MainHostActivity activity) {
        awaitDestination(activity, R.id.loginFragment);
        return shown(activity);
    }

    static void typeAndLogin(LoginFragment login, String email, String password) {
        // Text goes into the EditText inside each TextInputLayout; press also asserts that the
        // login button is enabled and clickable.
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        press(login.binding.loginButton);
    }

    @Test
    public void theServersUserLogsInAndGoesHome() {
        MainHostActivity activity = launch();
        // This account already exists on the server; the test does not register it.
        typeAndLogin(loginScreen(activity), "mona.student@gmail.com", "secret1234");
        awaitDestination(activity, R.id.homeFragment);
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0)
                .getString("token", "null");
        // The prefix Bearer plus its space is seven characters, so a length over 20 means a token
        // of at least 14 characters follows it.
        assertTrue(token.startsWith("Bearer ") && token.length() > 20);
    }

    @Test
    public void aUserNotYetVerifiedGetsACodeAndTheVerifyScreen() throws Exception {
        // The user is registered but never sent a code or verified, so logging in routes to
        // verification.
        String id = ApiClient.getService(RuntimeEnvironment.getApplication()).registerUser(new RegisterRequest(
                "password123", "01011112222", "Late User", "device-late", "late.user.test@gmail.com", 2))
                .execute().body().getUserId();
        MainHostActivity activity = launch();
        typeAndLogin(loginScreen(activity), "late.user.test@gmail.com", "password123");
        awaitDestination(activity, R.id.verifyFragment);
        VerifyFragment verify = shown(activity);
        assertEquals(id, verify.registerResponse.getUserId());
        // Logging in while unverified caused the server to issue a code for this id.
        assertNotNull(server.codeFor(id));
    }

    @Test
    public void aUserWhoseSessionEndedLogsInAgainOnTheSameDevice() throws Exception {
        WebServices api = ApiClient.getService(RuntimeEnvironment.getApplication());
        // The device id is null here, unlike the device-N ids that signIn uses.
        String id = api.registerUser(new RegisterRequest("password123", "01011112222", "Again User",
                null, "again.user.test@gmail.com", 2)).execute().body().getUserId();
        api.sendCode(new SendCodeRequest(id)).execute();
        api.verify(new VerifyRequest(id, server.codeFor(id))).execute();
        MainHostActivity activity = launch();
        typeAndLogin(loginScreen(activity), "again.user.test@gmail.com", "password123");
        awaitDestination(activity, R.id.homeFragment);

        // Overwriting the stored token before a second launch makes the session appear ended.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0).edit()
                .putString("token", "Bearer ended").commit();
        MainHostActivity again = launch();
        typeAndLogin(loginScreen(again), "again.user.test@gmail.com", "password123");
        awaitDestination(again, R.id.homeFragment);
    }

    @Test
    public void anEmptyPasswordShowsItsDialogAndSendsNothing() {
        LoginFragment login = loginScreen(launch());
        // Two spaces count as an empty password. showLoading never receiving a value shows that no
        // request was started.
        typeAndLogin(login, "mona.student@gmail.com", "  ");
        assertTrue(lastDialogText().startsWith("\u0627\u0643\u0646\u0639\u0646\u0649"));
        assertNull(login.viewModel.showLoading.getValue());
    }

    @Test
    public void aWrongPasswordShowsThe422Text() {
        LoginFragment login = loginScreen(launch());
        typeAndLogin(login, "mona.student@gmail.com", "wrong-password");
        // Waits for the view model's error, which is set once the server answers; the dialog text
        // is read only after that.
        await(() -> login.viewModel.errorMutableLiveData.getValue() != null);
        assertEquals("\u0627\u0644\u062c\u064a\u0645\u064a\u0644 \u0627\u0648 \u0627\u0644\u0628\u0627\u0633\u0648\u0648\u0631\u062f \u063a\u0644\u0637 \u0627\u062a\u0623\u0643\u062f \u0645\u0646\u0647\u0645 \u0643\u0648\u0628\u0633",
                lastDialogText());
    }
}
