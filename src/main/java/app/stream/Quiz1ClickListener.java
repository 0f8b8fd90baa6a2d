/*
 * Reads fragment.quiz1Link each time link() is called, so a link assigned later still takes
 * effect.
 */
package app.stream;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Opens the description's first quiz link.
 */
public class Quiz1ClickListener extends OpenLinkClickListener {

    public Quiz1ClickListener(StreamingFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        return fragment.quiz1Link;
    }
}
