/*
 * Click listener that opens a link from YtPlayerFragment in whatever app handles ACTION_VIEW.
 * Subclasses override only link() to pick a different fragment field.
 */
package player.youtube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's chat link; the other panel listeners open theirs.
 */
public class ChatClickListener implements View.OnClickListener {
    public final YtPlayerFragment fragment;

    public ChatClickListener(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // link() is called when the click happens, so a later change to the fragment field is
        // picked up.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link())));
    }

    public String link() {
        // The fragment's chatText is used as the URL.
        return fragment.chatText;
    }
}
