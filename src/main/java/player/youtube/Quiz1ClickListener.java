package player.youtube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's first quiz link.
 */
public class Quiz1ClickListener implements View.OnClickListener {
    public final YtPlayerFragment fragment;

    public Quiz1ClickListener(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.quiz1Text)));
    }
}
