package app.stream;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrolin.hoba.core.stream.StreamingFragment;

public class OpenLinkClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public OpenLinkClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The link must be a non-null string, because Uri.parse throws on null.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link()));
        fragment.startActivity(intent);

    }

    /**
     * The description's Telegram link; the other link listeners open theirs.
     */
    public String link() {
        return fragment.telegramLink;
    }
}
