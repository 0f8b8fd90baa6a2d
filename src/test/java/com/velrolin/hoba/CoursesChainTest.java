/*
 * Drives the catalogue flow from home through courses, playlists and videos to streaming, against
 * the StubServer. It checks prices, the gate on playlists the user is not enrolled in, the stored
 * last playlist, and that a 401 sends the user to login. courses builds the courses screen from
 * real section data, and clickRow waits until a row exists and is laid out before clicking it.
 * After server.enrol is called, the test expects the playlist screen to show the new enrolment
 * once the user goes back.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.core.courses.CoursesFragment;
import com.velrolin.hoba.core.home.networking.SectionsItem;
import com.velrolin.hoba.core.playLists.PlayListFragment;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.videos.VideosFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import app.root.RootCheckFragment;

public class CoursesChainTest extends AppTestBase {

    /**
     * Reaches home as the signed-in user and opens the courses of the server's first section, with
     * another token when one is given.
     */
    static MainHostActivity courses(String token) throws Exception {
        // Requires a stored token: HomeTest.home waits for the home destination, which the splash
        // reaches only when signed in.
        MainHostActivity activity = launch();
        HomeTest.home(activity);
        // The sections are fetched before any token swap, so this call still succeeds when an
        // expired token is passed.
        JsonObject sections = ApiClient.getService(RuntimeEnvironment.getApplication()).getSections(1).execute().body();
        // Only the in-memory token changes; the token stored in preferences keeps its valid value.
        if (token != null) {
            RootCheckFragment.authToken = token;
        }
        // The section goes through a parcel, as navigation arguments do when they are saved.
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson(sections.getAsJsonArray("sections").get(0), SectionsItem.class).writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the start rather than from the
        // end of the written data.
        parcel.setDataPosition(0);
        Bundle arguments = new Bundle();
        arguments.putParcelable("sectionItem", SectionsItem.CREATOR.createFromParcel(parcel));
        // Navigates with the home-to-courses action directly; opening courses by clicking a
        // section chip is covered in HomeTest.
        nav(activity).navigate(R.id.action_homeFragment_to_coursesFragment, arguments);
        awaitDestination(activity, R.id.coursesFragment);
        return activity;
    }

    static void clickRow(RecyclerView list, int position) {
        // Waits for the adapter to hold the row, scrolls to it, then waits for its view holder,
        // which exists only once the row is laid out. For example, position 0 needs at least one
        // item.
        await(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void coursesLeadToPlaylistsToVideosBehindTheGateAndOnceEnrolledToTheStream() throws Exception {
        String user = signIn();
        MainHostActivity activity = courses(null);
        CoursesFragment courses = shown(activity);
        // The first section on the server holds two courses.
        await(() -> courses.adapter.getItemCount() == 2);
        // Prices are shown as a float followed by LE, so 300 becomes 300.0 LE.
        assertEquals("300.0 LE", courses.binding.priceText.getText().toString());
        clickRow(courses.binding.courseRecycler, 0);
        awaitDestination(activity, R.id.playListFragment);

        PlayListFragment playlists = shown(activity);
        assertEquals("120.0 LE", playlists.binding.price.getText().toString());
        await(() -> playlists.adapter.getItemCount() == 2);
        // Neither playlist starts enrolled for a freshly signed-in user.
        assertFalse(playlists.adapter.items.get(0).isEnrolled() || playlists.adapter.items.get(1).isEnrolled());
        clickRow(playlists.binding.courseRec, 0);
        awaitDestination(activity, R.id.videosFragment);

        VideosFragment gated = shown(activity);
        // The gate dialog is found by its opening text among all the dialogs shown so far.
        assertTrue(RootCheckTest.shownTexts().stream().anyMatch(text -> text.startsWith("\u0639\u0644\u0634\u0627\u0646 \u062a\u0642\u062f\u0631")));
        await(() -> gated.videosAdapter.getItemCount() == 2);
        // The gated list has no click listener, so the row click below leaves the destination
        // unchanged.
        assertNull(gated.videosAdapter.clickListener);
        clickRow(gated.binding.videosRecycler, 0);
        assertEquals(R.id.videosFragment, nav(activity).getCurrentDestination().getId());
        // Opening the playlist stored it as JSON under last_playlist; only its _id is checked.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0)
                .getString("last_playlist", "").contains("\"_id\":\"p1\""));

        // Enrolment changes only on the server. After the back press, the test waits for the
        // playlist screen to reflect it.
        server.enrol(user, "p1");
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(activity, R.id.playListFragment);
        PlayListFragment again = shown(activity);
        // Waits for a list whose first playlist is now enrolled, not just for any two items.
        await(() -> again.adapter.getItemCount() == 2 && again.adapter.items.get(0).isEnrolled());
        clickRow(again.binding.courseRec, 0);
        awaitDestination(activity, R.id.videosFragment);
        VideosFragment videos = shown(activity);
        await(() -> videos.videosAdapter.getItemCount() == 2);
        clickRow(videos.binding.videosRecycler, 0);
        awaitDestination(activity, R.id.streamingFragment);
        StreamingFragment streaming = shown(activity);
        assertEquals("v1", streaming.videoItem.getId());
        // The stream URL arrives asynchronously, so the test waits before reading it; it must end
        // in the media path for v1.
        await(() -> streaming.syResponse != null);
        assertTrue(streaming.syResponse.getUrl().endsWith("/media/v1.mp4"));
    }

    @Test
    public void thePlaylistScreenWithoutArgumentsShowsAnEmptyList() {
        MainHostActivity activity = launch();
        awaitDestination(activity, R.id.loginFragment);
        // The fragment is created with no arguments and swapped straight into the nav host's child
        // manager, bypassing navigation.
        PlayListFragment playlists = new PlayListFragment();
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .beginTransaction().replace(R.id.nav_host_fragment, playlists).commitNow();
        // Being resumed shows the screen survives missing arguments; its list stays empty.
        assertTrue(playlists.isResumed());
        assertEquals(0, playlists.adapter.getItemCount());
    }

    @Test
    public void a401InCoursesLeadsToLogin() throws Exception {
        signIn();
        // The expired token is set after the sections fetch, so only the courses request carries
        // it.
        MainHostActivity activity = courses("Bearer expired");
        // courses() has already reached the courses destination, so this wait detects the redirect
        // back to login.
        awaitDestination(activity, R.id.loginFragment);
    }
}
