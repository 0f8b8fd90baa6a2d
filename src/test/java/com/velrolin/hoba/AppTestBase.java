/*
 * Base class for the Robolectric tests. A class-level hook starts one StubServer for the whole JVM
 * and publishes its address as hoba.base_url, and a per-test hook clears the in-memory token.
 * Static helpers sign users in through the real client and poll the main looper until
 * destinations, fragments and dialogs settle. Subclasses and AppLauncher call these helpers
 * directly. Waiting must go through await, because results posted from background calls are
 * delivered only when the main looper is idled.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.velrolin.hoba.APIs.WebServices;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.authentication.login.networking.LoginResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.auth.verify.SendCodeRequest;
import app.auth.verify.VerifyRequest;
import app.root.RootCheckFragment;
import request.RegisterRequest;
import stubserver.StubServer;

/**
 * Starts the stand-in server once, points the app at it and offers the waits the screens need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the server outlives a single test class; a non-null value means it has already
     * been started.
     */
    public static StubServer server;
    /**
     * Counter that gives each signIn a distinct device id and email. It is never reset, so the
     * numbers keep rising across all test classes in the run.
     */
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every subclass triggers this @BeforeClass, so the null check keeps the run to one
        // server. Port 0 lets the system choose a free port.
        if (server == null) {
            server = new StubServer();
            System.setProperty("hoba.base_url", server.start(0));
        }
    }

    @Before
    public void forgetToken() {
        // Only the static field is cleared here. A token stored in preferences is not touched.
        RootCheckFragment.authToken = "";
    }

    /**
     * Registers and verifies a new user through the client, stores its token as the app does
     * and returns the user's id.
     */
    public static String signIn() throws IOException {
        WebServices api = ApiClient.getService(RuntimeEnvironment.getApplication());
        // The counter is incremented before use, so the first call registers with device-1 and an
        // email starting user1.
        users++;
        String id = api.registerUser(new RegisterRequest("password123", "01011112222", "Test User",
                "device-" + users, "user" + users + ".test@gmail.com", 4)).execute().body().getUserId();
        // A code is requested first, so that the server holds one for this id when codeFor is read
        // below.
        api.sendCode(new SendCodeRequest(id)).execute();
        LoginResponse login = api.verify(new VerifyRequest(id, server.codeFor(id))).execute().body();
        // The token is stored with a Bearer prefix. commit writes synchronously, so an activity
        // launched right after sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0).edit()
                .putString("token", "Bearer " + login.getUser().getToken()).commit();
        return id;
    }

    /**
     * Runs the main looper until the condition holds, or fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. The condition is tested before any
        // idling, so a condition that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs queued main-thread work such as posted results and navigation. The 10 ms
            // sleep gives background threads time to finish network calls between passes.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public static MainHostActivity launch() {
        // setup drives the activity through create, start and resume, with its views attached.
        return Robolectric.buildActivity(MainHostActivity.class).setup().get();
    }

    public static NavController nav(FragmentActivity activity) {
        // Looks up the NavController that belongs to the nav_host_fragment container in the
        // activity's layout.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public static void awaitDestination(FragmentActivity activity, int destination) {
        // Only destination ids are compared, so any route that reaches the destination satisfies
        // the wait.
        await(() -> nav(activity).getCurrentDestination().getId() == destination);
    }

    /**
     * The fragment the nav host shows now.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity) {
        // Idles first so that pending fragment transactions are committed. The primary navigation
        // fragment of the nav host's child manager is the screen on show. The cast is unchecked,
        // so a wrong target type fails only where the result is used.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The text of the newest dialog that shows it.
     */
    public static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one has no dialog_text view.
        TextView text = dialog == null ? null : dialog.findViewById(R.id.dialog_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Presses a view as a user can: only when it is enabled and clickable.
     */
    public static void press(View view) {
        // Fails the test instead of clicking, because performClick on its own does not check
        // enabled or clickable.
        assertTrue("not pressable", view.isEnabled() && view.isClickable());
        view.performClick();
    }

    /**
     * Whether a progress dialog still shows.
     */
    public static boolean progressShowing() {
        // A progress dialog is recognised by its layout shape: the first child of the content view
        // is a ViewGroup whose own first child is a ProgressBar. The dialog must also still be
        // showing.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            return dialog.isShowing() && content instanceof ViewGroup
                    && ((ViewGroup) content).getChildAt(0) instanceof ProgressBar;
        });
    }
}
