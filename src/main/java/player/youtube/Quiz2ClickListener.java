package player.youtube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's second quiz link.
 */
public class Quiz2ClickListener implements View.OnClickListener {
    public final YtPlayerFragment fragment;

    public Quiz2ClickListener(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.quiz2Text)));
    }
}
