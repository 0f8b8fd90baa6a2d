/*
 * Starts a StubServer on port 8080, launches the host activity, waits for the login destination
 * and prints every visible text on that screen. It asserts nothing, so it only fails if a wait
 * times out.
 */
package com.velrolin.hoba;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrolin.hoba.authentication.MainHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start: the stand-in server on the app's own setting, the launcher activity in Robolectric,
 * and what its first screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer();
        // start returns the server's base address, which is only printed here. This class does not
        // extend AppTestBase, so hoba.base_url is not set and the app keeps its own address.
        System.out.println("Stand-in server at " + server.start(8080));
        MainHostActivity activity = AppTestBase.launch();
        System.out.println("Splash, then:");
        AppTestBase.awaitDestination(activity, R.id.loginFragment);
        print(activity.findViewById(R.id.nav_host_fragment));
        server.stop();
    }

    /**
     * Walks the view tree depth first. It prints each shown TextView, buttons included because
     * they extend TextView, before descending into the children of each ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
