/*
 * Packs three unrelated roles into one final class, chosen by its type number. accept forwards DRM
 * key events to an event dispatcher, the two createExtractors methods build container extractors
 * for the player, and getScore ranks codecs by name. The static instances cover types 0, 1, 2, 4
 * and 6 through 13, so types 3 and 5 are reached only by calling the constructor directly. Each
 * method casts its Object argument to the type it expects, so passing any other kind of object
 * throws ClassCastException.
 */
package app.media.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Consumer;

import java.util.List;
import java.util.Map;

public final class ExtractorFactory implements Consumer<Object>, ExtractorsFactory {
    public final static ExtractorFactory VARIANT_0 = new ExtractorFactory(0);
    public final static ExtractorFactory VARIANT_1 = new ExtractorFactory(1);
    public final static ExtractorFactory VARIANT_2 = new ExtractorFactory(2);
    public final static ExtractorFactory VARIANT_4 = new ExtractorFactory(4);
    public final static ExtractorFactory VARIANT_6 = new ExtractorFactory(6);
    public final static ExtractorFactory VARIANT_7 = new ExtractorFactory(7);
    public final static ExtractorFactory VARIANT_8 = new ExtractorFactory(8);
    public final static ExtractorFactory VARIANT_9 = new ExtractorFactory(9);
    public final static ExtractorFactory VARIANT_10 = new ExtractorFactory(10);
    public final static ExtractorFactory VARIANT_11 = new ExtractorFactory(11);
    public final static ExtractorFactory VARIANT_12 = new ExtractorFactory(12);
    public final static ExtractorFactory VARIANT_13 = new ExtractorFactory(13);

    // Selects which behaviour the methods below provide for this instance.
    public final int type;

    /**
     * Any int is accepted, and values that a switch does not list fall to that method's default
     * branch.
     */
    public ExtractorFactory(int type) {
        this.type = type;
    }

    /**
     * Type 0 reports keys loaded, type 1 keys restored, and any other type keys removed.
     */
    @Override
    public void accept(Object callback) {
        switch (type) {
            case 0: {
                DrmSessionEventListener.EventDispatcher cb = (DrmSessionEventListener.EventDispatcher) callback;
                cb.drmKeysLoaded();
            }
            break;

            case 1: {
                DrmSessionEventListener.EventDispatcher cb = (DrmSessionEventListener.EventDispatcher) callback;
                cb.drmKeysRestored();
            }
            break;

            // Every type other than 0 and 1 reports keys removed, including 2 and extractor types
            // such as 7.
            default: {
                DrmSessionEventListener.EventDispatcher cb = (DrmSessionEventListener.EventDispatcher) callback;
                cb.drmKeysRemoved();
            }
        }
    }

    /**
     * Types not listed, such as 0, 1, 2, 6 or 10, get a single TsExtractor.
     */
    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array holding fresh extractor instances, so separate loads do
        // not share extractor state.
        switch (type) {
            case 3:
                // Type 3 gets the library's EMPTY factory, which yields no extractors at all.
                return createDefaultExtractors();

            case 4:
                // Flag value 0 keeps the extractor's default behaviour here, as it does for the
                // Matroska and MP4 cases.
                return new Extractor[]{new FlacExtractor(0)};

            case 5:
                return new Extractor[]{new MatroskaExtractor(0)};

            case 7:
                return new Extractor[]{new Mp4Extractor(0)};

            case 8:
                return new Extractor[]{new OggExtractor()};

            case 9:
                return new Extractor[]{new Ac3Extractor()};

            default:
                return new Extractor[]{new TsExtractor()};
        }
    }

    private Extractor[] createDefaultExtractors() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }

    /**
     * Returns 1 for names starting with "OMX.google", otherwise 0, for example "OMX.google.x"
     * gives 1. format must be a MediaCodecInfo with a non-null name.
     */
    public int getScore(Object format) {
        MediaCodecInfo info = (MediaCodecInfo) format;
        String name = info.name;
        // The match is case-sensitive, so "omx.google.x" scores 0, and so does a name such as
        // "c2.android.x".
        if (name.startsWith("OMX.google")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // The interface default falls back to the no-argument createExtractors, so the type still
        // decides the result and the URI and response headers are ignored.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
