/*
 * Restarts the player on the fragment's URL field that matches each quality index
 * QualitySelectionListener posts.
 */
package app.stream;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Maps quality index 1, 2 or 3 to lowQualityUrl, mediumQualityUrl or highQualityUrl and restarts playback.
 */
public class QualityIndexObserver implements Observer<Integer> {
    public final StreamingFragment fragment;

    public QualityIndexObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer index) {
        Log.e("qqqq", index + "");
        String uri;
        Log.e("Streaming fragment", index + " kk ");
        // Auto-unboxing throws on a null index. Any value other than 1, 2 or 3 falls through
        // without restarting the player.
        switch (index) {
            case 1:
                // When StreamInfoObserver has set the URLs, all three hold the same stream URL, so
                // switching quality reloads that same source.
                uri = fragment.lowQualityUrl;
                fragment.initPlayer(uri);
                break;
            case 2:
                uri = fragment.mediumQualityUrl;
                fragment.initPlayer(uri);

                break;
            case 3:
                uri = fragment.highQualityUrl;
                fragment.initPlayer(uri);
                break;


        }
    }
}
