/*
 * Variant of ChatClickListener that opens the fragment's pdfUrl.
 */
package player.youtube;

import com.velrolin.hoba.core.yT.YtPlayerFragment;

/**
 * Opens the panel's PDF link.
 */
public class PdfClickListener extends ChatClickListener {

    public PdfClickListener(YtPlayerFragment fragment) {
        super(fragment);
    }

    @Override
    public String link() {
        // Read when the click happens, like every link().
        return fragment.pdfUrl;
    }
}
