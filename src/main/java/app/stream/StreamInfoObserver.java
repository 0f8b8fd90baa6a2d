/*
 * Stores each streaming response on the fragment, copies its single URL into all three quality
 * fields, and starts the player on the medium one.
 */
package app.stream;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.stream.StreamingFragment;

public class StreamInfoObserver implements Observer<model.SYVideoResponse> {
    public final StreamingFragment fragment;

    public StreamInfoObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(model.SYVideoResponse streamResponse) {
        fragment.syResponse = streamResponse;
        // Low, medium and high end up equal, so a later quality switch reloads this same stream. A
        // null response throws NullPointerException at this line.
        fragment.lowQualityUrl = streamResponse.getUrl();
        fragment.mediumQualityUrl = streamResponse.getUrl();
        fragment.highQualityUrl = streamResponse.getUrl();

        Log.e("log2", streamResponse.toString());
        fragment.initPlayer(fragment.mediumQualityUrl);
    }
}
