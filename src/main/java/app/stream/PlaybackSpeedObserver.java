/*
 * Applies each speed the view model emits to the fragment's ExoPlayer.
 */
package app.stream;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import com.velrolin.hoba.core.stream.StreamingFragment;


public class PlaybackSpeedObserver implements Observer<Float> {
    public final StreamingFragment fragment;

    public PlaybackSpeedObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Float speed) {
        // Pitch stays at 1.0, so a speed of 1.5 plays faster without raising voices.
        // fragment.player must be non-null whenever a value arrives.
        PlaybackParameters parameters = new PlaybackParameters(speed, 1.0f);
        ExoPlayer player = fragment.player;
        player.setPlaybackParameters(parameters);
    }
}
