package player.youtube;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

public class FullscreenListener implements YouTubePlayerFullScreenListener {

    public final YtPlayerFragment fragment;

    public FullscreenListener(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // restores the system bars and portrait orientation
    @Override
    public void onYouTubePlayerExitFullScreen() {
        // setSystemUiVisibility replaces the whole flag set, so this clears every fullscreen flag
        // set in onYouTubePlayerEnterFullScreen.
        fragment.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        fragment.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

    }

    // hides the system bars and switches to landscape
    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // With IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
        fragment.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The sensor variant lets the device pick either landscape direction.
        fragment.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    }
}
