package app.stream;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Opens the description's second quiz link.
 */
public class Quiz2ClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public Quiz2ClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.streamUrl)));
    }
}
