/*
 * Checks the home screen fed by the StubServer: the groups, user greeting, avatar and banners;
 * expanding a group into section chips; the continue card built from the stored last playlist; and
 * the redirect to login when the stored token is invalid. home() is reused by other tests to wait
 * for the home fragment and return it.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.core.courses.CoursesFragment;
import com.velrolin.hoba.core.home.HomeFragment;
import com.velrolin.hoba.core.videos.VideosFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import panels.PanelAdapter;

public class HomeTest extends AppTestBase {

    static HomeFragment home(MainHostActivity activity) {
        awaitDestination(activity, R.id.homeFragment);
        return shown(activity);
    }

    @Test
    public void homeShowsGroupsUserAndKeptPostersAndASectionOpensItsCourses() throws Exception {
        signIn();
        MainHostActivity activity = launch();
        HomeFragment home = home(activity);
        // The three parts are polled in one condition, since each may be filled at a different
        // time.
        await(() -> home.adapter.getItemCount() == 2 && home.bannerItems.size() == 2
                && home.binding.userName.getText().toString().equals("Welcome Ya Test User"));
        assertEquals(R.drawable.av4, shadowOf(home.binding.profileFragment.getDrawable()).getCreatedFromResId());
        assertTrue(home.bannerItems.get(0).url.contains("example-brand"));

        PanelAdapter.PanelViewHolder first = (PanelAdapter.PanelViewHolder)
                home.binding.groupRec.findViewHolderForAdapterPosition(0);
        // Checking the group's toggle loads its sections. The view holder is looked up again on
        // each poll, since a rebind can replace it.
        first.group.setChecked(true);
        await(() -> ((PanelAdapter.PanelViewHolder) home.binding.groupRec
                .findViewHolderForAdapterPosition(0)).sections.getChildCount() == 2);
        ChipGroup sections = ((PanelAdapter.PanelViewHolder) home.binding.groupRec
                .findViewHolderForAdapterPosition(0)).sections;
        assertEquals("Physics", ((Chip) sections.getChildAt(0)).getText().toString());
        ((Chip) sections.getChildAt(0)).setChecked(true);
        // Checking a chip navigates to courses, which must then hold the first section, s1.
        awaitDestination(activity, R.id.coursesFragment);
        CoursesFragment courses = shown(activity);
        assertEquals("s1", courses.section.getItemId());
    }

    @Test
    public void theContinueCardOpensTheStoredPlaylist() throws Exception {
        signIn();
        // The playlist JSON is stored before launch, so home can build the continue card from it.
        // Its _id, p1, is later expected on the videos screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0).edit()
                .putString("last_playlist", "{\"_id\": \"p1\", \"name\": \"Motion\", \"duration\": 3600,"
                        + " \"videos\": [\"v1\", \"v2\"], \"enrolled\": true, \"beforePrice\": {\"price\": 60}}").commit();
        MainHostActivity activity = launch();
        HomeFragment home = home(activity);
        assertEquals("Motion", home.binding.lessonSubject.getText().toString());
        home.binding.inprogressCard.performClick();
        awaitDestination(activity, R.id.videosFragment);
        VideosFragment videos = shown(activity);
        assertEquals("p1", videos.playlistItem.getItemId());
    }

    @Test
    public void aBadTokenLeadsFromHomeToLogin() {
        // The server rejects this stored token, so the app ends on login, and the explanation
        // dialog appears among the shown dialogs.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0).edit()
                .putString("token", "Bearer expired").commit();
        MainHostActivity activity = launch();
        awaitDestination(activity, R.id.loginFragment);
        assertTrue(RootCheckTest.shownTexts().contains("محتاجينك تعمل login تانى بعد اذنك علشان نقدر نحدث البيانات بتاعتك"));
    }
}
