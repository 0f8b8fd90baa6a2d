package app.stream;

import android.util.Log;
import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import d5.e1_2;
import d5.q0_2;
import d5.t0_2;

import e6.f0_2;

/**
 * Only the playback-state and error callbacks act; every other callback is left empty.
 */
public class PlayerEventListener implements t0_2.a_2 {
    public final StreamingFragment fragment;

    public PlayerEventListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void c() {

    }

    @Override
    public void o(e1_2 timeline, Object manifest, int reason) {

    }

    @Override
    public void F(boolean isLoading) {

    }

    @Override
    public void g(boolean isIdle) {

    }

    @Override
    public void h(int repeatMode) {

    }

    @Override
    public void k(int shuffleModeEnabled) {

    }

    @Override
    public void H(q0_2 playbackParameters) {

    }

    @Override
    public void R(f0_2 trackGroups, r6.i_2 trackSelections) {

    }

    // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended
    @Override
    public void f(boolean playWhenReady, int playbackState) {

        switch (playbackState) {
            case 1:
                Log.e("IDle", "IDLE state");
                break;
            case 2:
                // A new HUD is built on every buffering report, and storing it on the fragment
                // replaces any earlier reference.
                KProgressHUD progressHud = new KProgressHUD(fragment.i());
                progressHud.a(1);
                fragment.progressHud = progressHud;
                progressHud.b();
                Log.e("LOG_TAG", "BUFFERING state");

                break;
            case 4:
                Log.e("LOG_TAG", "ENDED state");
                break;
            // Ready hides both the progress HUD and the loading view, so the loading view stays
            // visible until playback first reaches state 3.
            case 3:
                fragment.dismissProgress();
                fragment.binding.loadingView.setVisibility(View.GONE);
                Log.e("LOG_TAG", "READY state");

                break;
        }
    }

    /**
     * The dialog appears only when error.i is 0; errors with any other value are ignored here.
     */
    @Override
    public void D(d5.n_2 error) {
        if(error.i == 0){
            fragment.showResultDialog(fragment.f(),
                    "\u064a\u0627 \u0645\u0631\u0627\u0627\u0627\u0627\u062d\u0628 "
                    ,
                    "\u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u062f\u0647 \u0641\u064a\u0647 \u063a\u0644\u0637 \u0635\u063a\u064a\u0631 \u0641 \u0627\u062a\u0645\u0633\u062d \u0648 \u0647\u0646\u0631\u0641\u0639\u0647 \u062a\u0627\u0646\u0649 \u062e\u0644\u0627\u0644 \u0633\u0627\u0639\u062a\u064a\u0646" ,
                    2131231029
                    ,
                    "ok",
                    "Cancel", 1);
        }
    }

}
