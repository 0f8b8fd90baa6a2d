package flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Parses tag payloads.
 */
public abstract class TagPayloadReader {

    public final TrackOutput trackOutput;

    /**
     * @param trackOutput A {@link TrackOutput} to which samples should be written.
     */
    public TagPayloadReader(TrackOutput trackOutput) {
        this.trackOutput = trackOutput;
    }

    /**
     * Checks the tag and, if it is parseable, parses its body.
     *
     * @param data   Data of the tag payload.
     * @param timeUs Time position of the data.
     * @throws ParserException If the data is malformed.
     */

    public final boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        // parseBody runs only if canParseTag accepts. The result tells FlvExtractor whether a
        // sample was output, which drives keyframeFound.
        return canParseTag(data) && parseBody(data, timeUs);
    }

    /**
     * Checks whether the tag is parseable.
     *
     * @param data The tag's data to parse.
     * @return True if parseable, false otherwise.
     * @throws ParserException If an error occurs parsing the tag header.
     */
    public abstract boolean canParseTag(ParsableByteArray data) throws ParserException;

    /**
     * Parses the tag's data and consumes the contained data.
     *
     * @param data   The data to consume.
     * @param timeUs The corresponding media time.
     * @throws ParserException If an error occurs consuming the tag.
     */
    public abstract boolean parseBody(ParsableByteArray data, long timeUs) throws ParserException;

    /**
     * Thrown when an error occurs parsing a tag.
     */
    public static final class TagParseException extends ParserException {

        /**
         * @param message Detail message.
         */
        public TagParseException(String message) {
            super(message, null, true, C.DATA_TYPE_MEDIA);
        }

    }

}
