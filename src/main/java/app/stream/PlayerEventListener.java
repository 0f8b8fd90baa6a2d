/*
 * Reacts to ExoPlayer callbacks for the streaming fragment. Buffering shows a progress HUD and
 * stores it on the fragment. Ready calls dismissProgress and hides the loading view. A source
 * error opens a result dialog, and the idle and ended states are only logged.
 */
package app.stream;

import android.util.Log;
import android.view.View;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public class PlayerEventListener implements Player.Listener {
    public final StreamingFragment fragment;

    public PlayerEventListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.e("IDle", "IDLE state");
                break;
            case Player.STATE_BUFFERING:
                // A new HUD is built on every buffering transition and overwrites
                // fragment.progressHud. requireContext throws if the fragment is no longer
                // attached.
                KProgressHUD progressHud = new KProgressHUD(fragment.requireContext());
                progressHud.setStyle(1);
                // The HUD is stored before show() so that dismissProgress can reach it when the
                // READY state arrives.
                fragment.progressHud = progressHud;
                progressHud.show();
                Log.e("LOG_TAG", "BUFFERING state");

                break;
            case Player.STATE_ENDED:
                Log.e("LOG_TAG", "ENDED state");
                break;
            // Ready hides both the progress HUD and the loading view, so the loading view stays
            // visible until playback first reaches STATE_READY.
            case Player.STATE_READY:
                fragment.dismissProgress();
                fragment.binding.loadingView.setVisibility(View.GONE);
                Log.e("LOG_TAG", "READY state");

                break;
        }
    }

    /**
     * The dialog appears only for a source error; other errors are ignored here.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        // The cast requires the error to be an ExoPlaybackException; any other PlaybackException
        // subtype throws ClassCastException here.
        if(((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_SOURCE){
            // Passes the activity, two fixed strings, an error drawable, ok and Cancel labels, and
            // the value 1 to the fragment's showResultDialog.
            fragment.showResultDialog(fragment.getActivity(),
                    "\u064a\u0627 \u0645\u0631\u0627\u0627\u0627\u0627\u062d\u0628 "
                    ,
                    "\u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u062f\u0647 \u0641\u064a\u0647 \u063a\u0644\u0637 \u0635\u063a\u064a\u0631 \u0641 \u0627\u062a\u0645\u0633\u062d \u0648 \u0647\u0646\u0631\u0641\u0639\u0647 \u062a\u0627\u0646\u0649 \u062e\u0644\u0627\u0644 \u0633\u0627\u0639\u062a\u064a\u0646" ,
                    R.drawable.ic_error_result
                    ,
                    "ok",
                    "Cancel", 1);
        }
    }

}
