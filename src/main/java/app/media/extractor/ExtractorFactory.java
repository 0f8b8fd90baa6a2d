package app.media.extractor;

import android.net.Uri;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * One class serves several interfaces; type picks each method's branch.
 */
public final class ExtractorFactory implements v6.h_2, k5.n_2, b6.g_2.a_2, v5.p_2.g_2 {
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

    public ExtractorFactory(int type) {
        this.type = type;
    }

    /**
     * Type 0 calls f, type 1 calls d, and any other type calls a.
     */
    public void b(Object callback) {
        switch (type) {
            case 0: {
                j5.h_2.a_2 cb = (j5.h_2.a_2) callback;
                cb.f();
            }
            break;

            case 1: {
                j5.h_2.a_2 cb = (j5.h_2.a_2) callback;
                cb.d();
            }
            break;

            default: {
                j5.h_2.a_2 cb = (j5.h_2.a_2) callback;
                cb.a();
            }
        }
    }

    /**
     * Types not listed, such as 0, 1, 2, 6 or 10, get a single t5.w_2.
     */
    @Override
    public k5.i_2[] a() {
        switch (type) {
            case 3:
                return createDefaultExtractors();

            case 4:
                return new k5.i_2[]{new m5.b_2(0)};

            case 5:
                return new k5.i_2[]{new p5.e_2(0)};

            case 7:
                return new k5.i_2[]{new r5.i_2(0)};

            case 8:
                return new k5.i_2[]{new s5.c_2()};

            case 9:
                return new k5.i_2[]{new t5.c_2()};

            default:
                return new k5.i_2[]{new t5.w_2()};
        }
    }

    private k5.i_2[] createDefaultExtractors() {
        return k5.m_2.b();
    }

    /**
     * Returns 1 for names starting with "OMX.google", otherwise 0, for example "OMX.google.x"
     * gives 1. format must be a v5.k_2 with a non-null name.
     */
    @Override
    public int c(Object format) {
        v5.k_2 info = (v5.k_2) format;
        Pattern pattern = v5.p_2.a;
        String name = info.a;
        if (name.startsWith("OMX.google")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Passes this instance on, so the result follows its type.
     */
    @Override
    public k5.i_2[] d(Uri uri, Map map) {
        return k5.m_2.a(this, uri, map);
    }
}
