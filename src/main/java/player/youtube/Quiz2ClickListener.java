/*
 * Variant of ChatClickListener that opens the fragment's quiz2Text.
 */
package player.youtube;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's second quiz link.
 */
public class Quiz2ClickListener extends ChatClickListener {

    public Quiz2ClickListener(YtPlayerFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        // Read when the click happens, like every link().
        return fragment.quiz2Text;
    }
}
