/*
 * Robolectric tests for the streaming screen, reached by signing in, loading home and navigating
 * with a video fetched from the API client as the "videoItem" argument. streaming() builds that
 * state and returns the shown fragment; assertBelow and openDialog are layout and dialog probes
 * used once playback has started. One test follows the player through the cache, the layout, the
 * speed and quality dialogs and a round trip through the quiz; the other checks the error dialog
 * for a playlist outside the user's enrolment.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.videos.model.VideosItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.root.AppConstants;

public class StreamingTest extends AppTestBase {

    /**
     * Signs in a user enrolled in p1, reaches home and opens the streaming screen for a video of
     * the playlist.
     */
    static StreamingFragment streaming(String playlistId, int index) throws Exception {
        // Enrolment covers p1 only; the error test relies on this by asking for a p2 video.
        server.enrol(signIn(), "p1");
        MainHostActivity activity = launch();
        HomeTest.home(activity);
        // The video list is fetched synchronously with execute() on the test thread, and index
        // picks the entry within the playlist.
        VideosItem video = ApiClient.getService(RuntimeEnvironment.getApplication()).getVideos(playlistId)
                .execute().body().getVideos().get(index);
        Bundle arguments = new Bundle();
        arguments.putParcelable("videoItem", video);
        nav(activity).navigate(R.id.streamingFragment, arguments);
        awaitDestination(activity, R.id.streamingFragment);
        return shown(activity);
    }

    /**
     * The view is laid out with a height, below the other.
     */
    static void assertBelow(View above, View view) {
        int[] top = new int[2];
        int[] bottom = new int[2];
        // getLocationInWindow writes x then y, so index 1 is the top edge; a player at y 0 with
        // height 200 needs the view's top at 200 or more, and the view must also have a non-zero
        // height.
        view.getLocationInWindow(top);
        above.getLocationInWindow(bottom);
        assertTrue(view.getHeight() > 0 && top[1] >= bottom[1] + above.getHeight());
    }

    static RadioGroup openDialog(StreamingFragment streaming, int icon, int group) {
        streaming.binding.getRoot().findViewById(icon).performClick();
        // The radio group is looked up in the latest dialog shown, so each call reads the dialog
        // its own click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(group);
    }

    @Test
    public void theStreamPlaysOverTheCacheAboveItsDescriptionAndQuizzesTheDialogsStoreTheirChoiceAndANewViewGetsThePlayer() throws Exception {
        StreamingFragment streaming = streaming("p1", 0);
        // Playback counts as started only once the player exists and the media server has seen a
        // request carrying the encoded key as its user agent.
        await(() -> streaming.player != null && server.mediaUserAgents.contains(AppConstants.encodedKey));
        assertTrue(streaming.syResponse.getUrl().endsWith("/media/v1.mp4"));
        // The data source factory must wrap the app-wide cache, and cache space above zero shows
        // bytes were written through it.
        assertSame(MyApp.simpleCache, ((CacheDataSource.Factory) streaming.dataSourceFactory).getCache());
        await(() -> MyApp.simpleCache.getCacheSpace() > 0);

        await(() -> streaming.binding.quizRecycler.getChildCount() == 1);
        // Both the description and the first quiz row must be laid out below the player, not under
        // it.
        assertBelow(streaming.playerView, streaming.binding.descriptionText);
        assertBelow(streaming.playerView, streaming.binding.quizRecycler.getChildAt(0));

        openDialog(streaming, R.id.Speed, R.id.speed_radio_group).check(R.id.x125);
        await(() -> streaming.player.getPlaybackParameters().speed == 1.25f);
        // The speed choice is stored as the checked radio id in string form.
        assertEquals(String.valueOf(R.id.x125), streaming.getPreference(streaming.getActivity(), "speed"));

        openDialog(streaming, R.id.Quality, R.id.quality_radio_group).check(R.id.High);
        assertEquals("2131361800", streaming.getPreference(streaming.getActivity(), "quality"));
        // A round trip through the quiz must return the same fragment instance with the player
        // still attached to its view.
        nav(streaming.getActivity()).navigate(R.id.quizFragment);
        shown(streaming.getActivity());
        streaming.getActivity().getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(streaming.getActivity(), R.id.streamingFragment);
        assertSame(streaming, shown(streaming.getActivity()));
        assertSame(streaming.player, streaming.playerView.getPlayer());
    }

    @Test
    public void aStreamInfoErrorShowsItsDialogOnADeviceWithoutBluetooth() throws Exception {
        // Bluetooth is reported as unsupported before the screen starts, so the error path runs on
        // a device without it.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        StreamingFragment streaming = streaming("p2", 0);
        // The error LiveData is polled first; only then is the latest dialog's text expected to
        // start with the 403 status.
        await(() -> streaming.viewModel.errorMutableLiveData.getValue() != null);
        assertTrue(lastDialogText().startsWith("403"));
    }
}
