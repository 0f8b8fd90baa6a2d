package app.stream;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Opens the description's PDF link.
 */
public class PdfClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public PdfClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.thumbnail)));
    }
}
