package app.stream;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Replays the player each time a media response arrives.
 */
public class MediaInfoObserver implements Observer<model.VimeoVideoResponse> {
    public final StreamingFragment fragment;

    public MediaInfoObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(model.VimeoVideoResponse mediaResponse) {
        fragment.videoResponse = mediaResponse;
        // Replays with whatever mediumQualityUrl holds at that moment, and only StreamInfoObserver
        // sets it in this package.
        fragment.initPlayer(fragment.mediumQualityUrl);
        // Logging after initPlayer means a null response throws only once the player has already
        // been started.
        Log.e("Streaming fragment1", mediaResponse.toString());
    }
}
