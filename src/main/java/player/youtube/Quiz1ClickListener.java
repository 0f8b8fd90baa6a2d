/*
 * Variant of ChatClickListener that opens the fragment's quiz1Text.
 */
package player.youtube;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's first quiz link.
 */
public class Quiz1ClickListener extends ChatClickListener {

    public Quiz1ClickListener(YtPlayerFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        // Read when the click happens, like every link().
        return fragment.quiz1Text;
    }
}
