/*
 * Supplies the link by reading fragment.pdfLink on every call, so a value set after construction
 * is used.
 */
package app.stream;

import com.velrolin.hoba.core.stream.StreamingFragment;

/**
 * Opens the description's PDF link.
 */
public class PdfClickListener extends OpenLinkClickListener {

    public PdfClickListener(StreamingFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        return fragment.pdfLink;
    }
}
