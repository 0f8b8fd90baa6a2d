/*
 * Covers start-up: the application cache exists; the splash routes to login with no token and to
 * home with a stored one; and MainActivity's getData button updates its bound title.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import app.binding.MainBindingBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void appSetsUpItsCacheAndGoesFromSplashToLogin() {
        assertNotNull(MyApp.simpleCache);
        awaitDestination(launch(), R.id.loginFragment);
    }

    @Test
    public void aStoredTokenLeadsFromSplashToHome() throws Exception {
        signIn();
        awaitDestination(launch(), R.id.homeFragment);
    }

    @Test
    public void getDataShowsTheViewModelText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.getData).performClick();
        // The binding is looked up from the first child of the content view, which is the root of
        // the inflated layout.
        MainBindingBase binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The check is polled because the title can change only after queued main-looper work
        // runs.
        await(() -> "any thing".equals(binding.titleText.getText().toString()));
    }
}
