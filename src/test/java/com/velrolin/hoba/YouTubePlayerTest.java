/*
 * Robolectric tests for the YouTube player screen, YtPlayerFragment, which is started as an
 * activity from an intent. One test reaches it from the videos list of an enrolled playlist; the
 * other builds the intent by hand, with the video as JSON, for a playlist outside the enrolment.
 * RecordingPlayer is handed to the listener's onReady by hand so the load and playback-rate calls
 * can be read back afterwards. panel looks up views inside the included incView layout, where the
 * text, quiz and chat views live.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.velrolin.hoba.authentication.MainHostActivity;
import com.velrolin.hoba.core.videos.VideosFragment;
import com.velrolin.hoba.core.yT.YtPlayerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import player.youtube.SpeedDialogClickListener;

public class YouTubePlayerTest extends AppTestBase {

    /**
     * A yt that remembers the video it loads and the rate it is set to.
     */
    static class RecordingPlayer implements YouTubePlayer {
        /**
         * Set only by loadVideo; cueVideo leaves it untouched, so only a real load is recorded.
         */
        String video;
        /**
         * Set by setPlaybackRate, and read after a choice is made in the speed dialog.
         */
        PlayerConstants.PlaybackRate rate;

        public void loadVideo(String videoId, float startSeconds) { video = videoId; }
        public void cueVideo(String videoId, float startSeconds) { }
        public void play() { }
        public void pause() { }
        public void mute() { }
        public void unMute() { }
        public void setVolume(int volume) { }
        public void seekTo(float time) { }
        public void setPlaybackRate(PlayerConstants.PlaybackRate rate) { this.rate = rate; }
        /**
         * Listener registration always reports success and keeps nothing, since the test never
         * fires player events through it.
         */
        public boolean addListener(YouTubePlayerListener listener) { return true; }
        public boolean removeListener(YouTubePlayerListener listener) { return true; }
    }

    static View panel(YtPlayerFragment yt, int id) {
        // Lookups go through incView rather than the activity root, because the panel views sit in
        // that included layout.
        return yt.binding.incView.findViewById(id);
    }

    @Test
    public void aStarVideoOpensThePlayerWithItsYouTubeIdAndLinks() throws Exception {
        server.enrol(signIn(), "p1");
        MainHostActivity activity = launch();
        HomeTest.home(activity);
        Bundle arguments = new Bundle();
        arguments.putParcelable("playlistItem", ApiClient.getService(RuntimeEnvironment.getApplication())
                .getPlaylists("c1").execute().body().getCourses().get(0));
        nav(activity).navigate(R.id.videosFragment, arguments);
        awaitDestination(activity, R.id.videosFragment);
        VideosFragment videos = shown(activity);
        // Clicking row 1 starts a new activity; the intent is read back from the shadow activity
        // and used to build the player screen.
        CoursesChainTest.clickRow(videos.binding.videosRecycler, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // setup() takes the activity through create, start and resume with the captured intent.
        YtPlayerFragment yt = Robolectric.buildActivity(YtPlayerFragment.class, started).setup().get();

        await(() -> yt.playerListener != null);
        // The listener is cast to the app's own YouTubePlayerListener class to read the video id
        // it was given.
        assertEquals("yt-velocity-01", ((player.youtube.YouTubePlayerListener) yt.playerListener).videoUrl);
        // Removal returning true proves the listener had been registered on the player view.
        assertTrue(yt.binding.youTubePlayerView.removeYouTubePlayerListener(yt.playerListener));
        assertEquals("Velocity on video", ((TextView) panel(yt, R.id.dialog_text)).getText().toString());
        assertEquals(View.GONE, panel(yt, R.id.quiz2).getVisibility());
        // The chat button starts a view intent whose data is the course's chat link.
        panel(yt, R.id.chatButton).performClick();
        assertEquals("https://t.me/velocity_chat", shadowOf(yt).getNextStartedActivity().getDataString());

        RecordingPlayer youTube = new RecordingPlayer();
        // onReady is called by hand with the recording player, so the loaded id must equal the one
        // the listener holds.
        yt.playerListener.onReady(youTube);
        assertEquals("yt-velocity-01", youTube.video);
        // The speed click listener is invoked with a null view; checking x2 in its dialog must set
        // RATE_2 on the player given to onReady.
        new SpeedDialogClickListener(yt).onClick(null);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.speed_radio_group)).check(R.id.x2);
        assertEquals(PlayerConstants.PlaybackRate.RATE_2, youTube.rate);
    }

    @Test
    public void aVideoNotEnrolledInShowsThe403Message() throws Exception {
        signIn();
        HomeTest.home(launch());
        // Here the videoItem extra is a JSON string made with Gson, unlike the Parcelable used as
        // a navigation argument.
        String video = new Gson().toJson(ApiClient.getService(RuntimeEnvironment.getApplication())
                .getVideos("p2").execute().body().getVideos().get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YtPlayerFragment.class).putExtra("videoItem", video);
        YtPlayerFragment yt = Robolectric.buildActivity(YtPlayerFragment.class, intent).setup().get();
        // The dialog title is polled until it ends with Code:403, after which the whole panel must
        // be visible.
        await(() -> ((TextView) panel(yt, R.id.dialog_title)).getText().toString().endsWith("Code:403"));
        assertEquals(View.VISIBLE, yt.binding.incView.getVisibility());
    }
}
