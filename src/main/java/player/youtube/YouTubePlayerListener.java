package player.youtube;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.yT.YtPlayerFragment;

public class YouTubePlayerListener implements x8.d_2 {

    public final YtPlayerFragment fragment;
    public final String videoUrl;

    public YouTubePlayerListener(YtPlayerFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }

    @Override
    public void h(w8.e_2 youTubePlayer) {
        fragment.chatViewModel = new b9.d_2(fragment.binding.youtubePlayerView, youTubePlayer);
        fragment.binding.youtubePlayerView.setCustomPlayerUi(fragment.chatViewModel.c);
        fragment.chatViewModel.i.setVisibility(View.VISIBLE);

        // speed menu button opens the speed dialog
        fragment.chatViewModel.r = new SpeedDialogClickListener(fragment);
        fragment.chatViewModel.g.setVisibility(View.GONE);
        fragment.chatViewModel.k.setVisibility(View.GONE);
        youTubePlayer.d(videoUrl, 0);
        // The speed dialog and both seek buttons call through chatRepository, so they only work
        // after this method has run.
        fragment.chatRepository = youTubePlayer;
    }

    @Override
    public void i(w8.e_2 youTubePlayer, float second) {
        // Runs on every call, and each call rebinds both seek buttons, so they always jump from
        // the latest reported second.
        Log.e("currentsecond", second + "  ");

        // Skipped until chatViewModel has been set.
        if (fragment.chatViewModel != null) {
            Drawable replayIcon = fragment.getDrawable(R.drawable.ic_baseline_replay_5_24);
            fragment.chatViewModel.m.setImageDrawable(replayIcon);
            fragment.chatViewModel.m.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // second is captured when the listener is registered. At 42.0 replay
                            // seeks to 37.0 and forward seeks to 47.0.
                            fragment.chatRepository.a(second - 5);

                        }
                    });
            fragment.chatViewModel.u = true;
            fragment.chatViewModel.m.setVisibility(View.VISIBLE);
            Drawable forwardIcon = fragment.getDrawable(R.drawable.ic_baseline_forward_5_24);
            fragment.chatViewModel.n.setImageDrawable(forwardIcon);
            fragment.chatViewModel.n.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.chatRepository.a(second + 5);
                        }
                    });
            fragment.chatViewModel.v = true;
            fragment.chatViewModel.n.setVisibility(View.VISIBLE);


        }


    }

    @Override
    public void b(w8.e_2 youTubePlayer, w8.d_2 state) {
        // Matches the state by its toString text. Only exactly PAUSED or ENDED show the pause
        // label and overlay; every other state hides them.
        if (state.toString().equals("PAUSED") || state.toString().equals("ENDED")) {
            fragment.binding.pauseLabel.setVisibility(View.VISIBLE);
            fragment.binding.pauseOverlay.setVisibility(View.VISIBLE);

        } else {
            fragment.binding.pauseLabel.setVisibility(View.GONE);
            fragment.binding.pauseOverlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void c(w8.e_2 youTubePlayer, w8.c_2 playbackQuality) {

    }

    @Override
    public void d(w8.e_2 youTubePlayer, w8.b_2 playbackRate) {

    }

    @Override
    public void e(w8.e_2 youTubePlayer, w8.a_2 error) {

    }

    @Override
    public void f(w8.e_2 youTubePlayer, String videoId) {
    }

    @Override
    public void g(w8.e_2 youTubePlayer) {
    }

    @Override
    public void j(w8.e_2 youTubePlayer, float duration) {
    }

    @Override
    public void a(w8.e_2 youTubePlayer, float second) {
    }
}
