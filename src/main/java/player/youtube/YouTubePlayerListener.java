/*
 * Drives the embedded YouTube player once the view is initialized. onReady installs a
 * DefaultPlayerUiController as the custom UI, wires its menu button to the speed dialog, loads the
 * video and stores the player on the fragment. After that, onCurrentSecond rebinds the ±5 second
 * seek buttons on each progress tick, and onStateChange shows the pause overlay while playback is
 * paused or ended. The fragment's playerUiController and youTubePlayer fields are shared state
 * read by these callbacks and by the speed listeners.
 */
package player.youtube;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.yT.YtPlayerFragment;

public class YouTubePlayerListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {

    public final YtPlayerFragment fragment;
    public final String videoUrl;

    public YouTubePlayerListener(YtPlayerFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // The controller is stored on the fragment first, because onCurrentSecond checks this
        // field to decide whether to bind the seek buttons.
        fragment.playerUiController = new DefaultPlayerUiController(fragment.binding.youTubePlayerView, youTubePlayer);
        fragment.binding.youTubePlayerView.setCustomPlayerUi(fragment.playerUiController.getRootView());
        fragment.playerUiController.showMenuButton(true);

        // speed menu button opens the speed dialog
        fragment.playerUiController.setMenuButtonClickListener(new SpeedDialogClickListener(fragment));
        fragment.playerUiController.enableLiveVideoUi(false);
        fragment.playerUiController.showYouTubeButton(false);
        // videoUrl, the url from VideoResponse, is passed as the video id, and playback starts at
        // 0 seconds.
        youTubePlayer.loadVideo(videoUrl, 0);
        // The speed dialog and both seek buttons call through youTubePlayer, so they only work
        // after this method has run.
        fragment.youTubePlayer = youTubePlayer;
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // Logs every progress tick at error level.
        Log.e("currentsecond", second + "  ");

        // Skipped until playerUiController has been set.
        if (fragment.playerUiController != null) {
            // Both handlers are replaced on every tick and capture that tick's second, so each
            // press seeks relative to the last reported position. For example, at 42.3 s replay
            // seeks to 37.3 and forward seeks to 47.3.
            Drawable replayIcon = fragment.getDrawable(R.drawable.ic_baseline_replay_5_24);
            fragment.playerUiController.setCustomAction1(replayIcon,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.youTubePlayer.seekTo(second - 5);

                        }
                    });
            fragment.playerUiController.showCustomAction1(true);
            Drawable forwardIcon = fragment.getDrawable(R.drawable.ic_baseline_forward_5_24);
            fragment.playerUiController.setCustomAction2(forwardIcon,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.youTubePlayer.seekTo(second + 5);
                        }
                    });
            fragment.playerUiController.showCustomAction2(true);


        }


    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // Compares the state's name. PLAYING, BUFFERING and any other state hide the overlay and
        // the label again.
        if (state.toString().equals("PAUSED") || state.toString().equals("ENDED")) {
            fragment.binding.pauseLabel.setVisibility(View.VISIBLE);
            fragment.binding.pauseOverlay.setVisibility(View.VISIBLE);

        } else {
            fragment.binding.pauseLabel.setVisibility(View.GONE);
            fragment.binding.pauseOverlay.setVisibility(View.GONE);
        }

    }

    /**
     * This callback and the ones below are required by the interface and do nothing.
     */
    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {

    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float second) {
    }
}
