package app.stream;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.stream.StreamingFragment;

import d5.c1_2;
import d5.q0_2;

/**
 * Applies each posted speed (1 to 2.25 from SpeedSelectionListener) to the current player.
 */
public class PlaybackSpeedObserver implements Observer<Float> {
    public final StreamingFragment fragment;

    public PlaybackSpeedObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Float speed) {
        q0_2 parameters = new q0_2(speed, 1.0f);
        // fragment.player must be set before any speed is posted, otherwise this call throws.
        c1_2 player = fragment.player;
        player.d0();
        player.c.c(parameters);
    }
}
