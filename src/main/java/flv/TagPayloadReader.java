package flv;

import d5.o0_2;

import k5.z_2;

import v6.t_2;

/**
 * Parses tag payloads.
 */
public abstract class TagPayloadReader {

    public final z_2 trackOutput;

    /**
     * @param trackOutput A {@link z_2} to which samples should be written.
     */
    public TagPayloadReader(z_2 trackOutput) {
        this.trackOutput = trackOutput;
    }

    /**
     * Checks the tag and, if it is parseable, parses its body.
     *
     * @param data   Data of the tag payload.
     * @param timeUs Time position of the data.
     * @throws o0_2 If the data is malformed.
     */

    public final boolean consume(t_2 data, long timeUs) throws o0_2 {
        // parseBody runs only if canParseTag accepts. The result tells FlvExtractor whether a
        // sample was output, which drives keyframeFound.
        return canParseTag(data) && parseBody(data, timeUs);
    }

    /**
     * Checks whether the tag is parseable.
     *
     * @param data The tag's data to parse.
     * @return True if parseable, false otherwise.
     * @throws o0_2 If an error occurs parsing the tag header.
     */
    public abstract boolean canParseTag(t_2 data) throws o0_2;

    /**
     * Parses the tag's data and consumes the contained data.
     *
     * @param data   The data to consume.
     * @param timeUs The corresponding media time.
     * @throws o0_2 If an error occurs consuming the tag.
     */
    public abstract boolean parseBody(t_2 data, long timeUs) throws o0_2;

    /**
     * Thrown when an error occurs parsing a tag.
     */
    public static final class TagParseException extends o0_2 {

        /**
         * @param message Detail message.
         */
        public TagParseException(String message) {
            super(message);
        }

    }

}
