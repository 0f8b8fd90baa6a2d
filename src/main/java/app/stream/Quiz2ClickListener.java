/*
 * link() returns fragment.quiz2Link as it stands at call time, not at construction, so later
 * assignments count.
 */
package app.stream;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Opens the description's second quiz link.
 */
public class Quiz2ClickListener extends OpenLinkClickListener {

    public Quiz2ClickListener(StreamingFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        return fragment.quiz2Link;
    }
}
