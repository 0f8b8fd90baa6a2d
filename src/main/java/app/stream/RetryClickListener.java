/*
 * Forwards each click to StreamingFragment.toggleFullscreen, using the fragment given at
 * construction.
 */
package app.stream;

import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;

public class RetryClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public RetryClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.toggleFullscreen();
    }
}
