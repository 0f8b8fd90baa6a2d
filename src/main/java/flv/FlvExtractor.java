package flv;

import e5.j_2;

import java.io.IOException;

import k5.i_2;
import k5.k_2;
import k5.u_2;
import k5.v_2;
import k5.w_2;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import v6.t_2;

/**
 * Facilitates the extraction of data from the FLV container format.
 */
public final class FlvExtractor implements i_2 {
    // Parser states.
    private static final int STATE_READING_HEADER = 1;
    /**
     * Order per file: header, then skip, tag header and tag data, repeated for each tag.
     */
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    public final t_2 headerBuffer;
    public final t_2 tagHeaderBuffer;
    public final t_2 tagSizeBuffer;
    public final t_2 tagDataBuffer;
    public final ScriptTagPayloadReader metadataReader;

    public VideoTagPayloadReader videoReader;
    public AudioTagPayloadReader audioReader;


    public k_2 extractorOutput;
    public int state;
    public int tagType;
    public int tagDataSize;
    public long ptsOffset;
    public long tagTimestamp;

    public boolean seekMapSent;
    public boolean keyframeFound;
    public int previousTagSize;

    static {
        j_2 unused = j_2.d;
    }

    public FlvExtractor() {
        // These fixed sizes match the 9-byte file header, 11-byte tag header and 4-byte size field
        // read below. The tag data buffer grows on demand.
        headerBuffer = new t_2(9);
        tagHeaderBuffer = new t_2(11);
        tagSizeBuffer = new t_2(4);
        tagDataBuffer = new t_2();
        metadataReader = new ScriptTagPayloadReader();
        state = STATE_READING_HEADER;
    }

    @Override
    public boolean i(k5.j_2 input) throws IOException {
        input.n(tagSizeBuffer.a, 0, 3);
        tagSizeBuffer.D(0);
        // FLV signature
        if (tagSizeBuffer.u() != 4607062) {
            return false;
        }

        // Check that the reserved flag bits are zero.
        input.n(tagSizeBuffer.a, 0, 2);
        tagSizeBuffer.D(0);
        // 0xFA is 11111010 in binary, so only bits 0 and 2 may be set. These are the video (1) and
        // audio (4) flags tested in readFlvHeader.
        if ((tagSizeBuffer.x() & 0xFA) != 0) {
            return false;
        }

        // Read the data offset.
        input.n(tagSizeBuffer.a, 0, 4);
        tagSizeBuffer.D(0);
        int dataOffset = tagSizeBuffer.f();

        input.i();
        input.p(dataOffset);

        // Read the previous tag size.
        input.n(tagSizeBuffer.a, 0, 4);
        tagSizeBuffer.D(0);
        // The input is accepted only when the four bytes after the data offset read as zero.
        return tagSizeBuffer.f() == 0;
    }

    @Override
    public void d(k_2 output) {
        extractorOutput = output;
    }

    @Override
    public int f(k5.j_2 input, v_2 positionHolder) throws IOException {
        v6.a_2.i(extractorOutput);
        // Loops until a tag reaches a reader (returns 0) or input ends (returns -1). Skipped tags
        // do not return, so one call may pass many tags.
        while (true) {
            switch (state) {
                case STATE_READING_HEADER:
                    if (!readFlvHeader(input)) {
                        // End of input.
                        return -1;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    skipToTagHeader(input);
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        // End of input.
                        return -1;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    if (readTagData(input)) {
                        return 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void c(long position, long timeUs) {
        // Only a seek to 0 re-reads the header and clears keyframeFound. Any other position keeps
        // ptsOffset and reads a tag header at once, since nothing is left to skip.
        if (position == 0) {
            state = STATE_READING_HEADER;
            keyframeFound = false;
        } else {
            state = STATE_SKIPPING_TO_TAG_HEADER;
        }
        previousTagSize = 0;
    }

    @Override
    public void a() {
        // Do nothing.
    }

    // Internals.

    /**
     * Attempts to read the FLV header.
     *
     * @param input The {@link k5.j_2} to read from.
     * @return Whether the header of the FLV stream was read successfully.
     */
    private boolean readFlvHeader(k5.j_2 input) throws IOException {
        if (!input.e(
                headerBuffer.a, 0, 9, true /* allowEndOfInput */)) {
            // We've reached the end of the stream.
            return false;
        }

        headerBuffer.D(0);
        headerBuffer.E(4); // Skip the signature and version.
        int flags = headerBuffer.s();
        boolean hasAudio = (flags & 4) != 0;
        boolean hasVideo = (flags & 1) != 0;
        // Readers are created once, so re-reading the header after a seek to 0 reuses them.
        if (hasAudio && audioReader == null) {
            audioReader = new AudioTagPayloadReader(extractorOutput.k(8, 1));
        }
        if (hasVideo && videoReader == null) {
            videoReader = new VideoTagPayloadReader(extractorOutput.k(9, 2));
        }
        extractorOutput.e();
        // Bytes from the end of the header to the first tag header.
        previousTagSize = headerBuffer.f() - 9 + 4;
        // previousTagSize holds the bytes to skip here. A data offset of 9 gives 9 - 9 + 4 = 4.
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return true;
    }

    /**
     * Skips to the position of the start of the tag header.
     *
     * @param input The {@link k5.j_2} to read from.
     */
    private void skipToTagHeader(k5.j_2 input) throws IOException {
        // This holds the header padding plus 4 at the start, or 4 after each tag.
        input.j(previousTagSize);
        previousTagSize = 0;
        state = STATE_READING_TAG_HEADER;
    }

    /**
     * Reads a tag header.
     *
     * @param input The {@link k5.j_2} to read from.
     * @return Whether a tag header was read successfully.
     */
    private boolean readTagHeader(k5.j_2 input) throws IOException {
        if (!input.e(
                tagHeaderBuffer.a, 0, 11, true /* allowEndOfInput */)) {
            // We've reached the end of the stream.
            return false;
        }

        tagHeaderBuffer.D(0);
        tagType = tagHeaderBuffer.s();
        tagDataSize = tagHeaderBuffer.u();
        tagTimestamp = tagHeaderBuffer.u();
        // The extra byte is placed above the lower 24 bits to form the full timestamp.
        tagTimestamp |= tagHeaderBuffer.s() << 24;
        // Milliseconds to microseconds, so 1500 becomes 1,500,000.
        tagTimestamp *= 1000;
        tagHeaderBuffer.E(3); // Skip the stream ID.
        state = STATE_READING_TAG_DATA;
        return true;
    }

    /**
     * Reads tag data.
     *
     * @param input The {@link k5.j_2} to read from.
     * @return Whether the tag payload was handed to a reader.
     */
    @SuppressWarnings({"assignment.type.incompatible", "argument.type.incompatible"})
    private boolean readTagData(k5.j_2 input) throws IOException {
        boolean wasConsumed = true;
        boolean wasSampleOutput;

        // Audio and video send a seek map first, so one always comes before their first sample.
        if (tagType == 8 /* audio */ && audioReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = audioReader.consume(prepareTagData(input), getCurrentTimestampUs());
        } else if (tagType == 9 /* video */ && videoReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = videoReader.consume(prepareTagData(input), getCurrentTimestampUs());
        } else if (tagType == 18 /* script data */ && !seekMapSent) {
            // Script tags are read only until a seek map exists. Their parseBody always returns
            // false, so they never set keyframeFound.
            wasSampleOutput = metadataReader.consume(prepareTagData(input), getCurrentTimestampUs());
            long durationUs = metadataReader.durationUs;
            // This value marks an unknown duration. Keyframe seeking is offered only when the
            // metadata gave a duration.
            if (durationUs != -9223372036854775807L) {
                extractorOutput.a(
                        new u_2(
                                metadataReader.keyframePositions, metadataReader.keyframeTimesUs, durationUs));
                seekMapSent = true;
            }
        } else {
            // Unknown tag types, and audio or video without a reader, are skipped so the loop in f
            // continues.
            input.j(tagDataSize);
            wasConsumed = false;
            wasSampleOutput = false;
        }

        if (!keyframeFound && wasSampleOutput) {
            keyframeFound = true;
            // Without a known duration, the first sample starts at zero. A first keyframe at
            // 2,000,000 us gives an offset of -2,000,000, so a tag at 2,500,000 us is output at
            // 500,000.
            ptsOffset = metadataReader.durationUs == -9223372036854775807L ? -tagTimestamp : 0;
        }

        // 4 skips the previous-tag-size field that follows every tag.
        previousTagSize = 4;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasConsumed;
    }

    public final t_2 prepareTagData(k5.j_2 input) throws IOException {
        // Grows to at least double. A 100-byte buffer and a 150-byte tag give 200, while a
        // 500-byte tag gives 500. Otherwise the array is reused.
        if (tagDataSize > tagDataBuffer.a.length) {
            tagDataBuffer.a =
                    new byte[Math.max(tagDataBuffer.a.length * 2, tagDataSize)];
            tagDataBuffer.c = 0;
            tagDataBuffer.b = 0;
        } else {
            tagDataBuffer.D(0);
        }
        tagDataBuffer.C(tagDataSize);
        input.o(tagDataBuffer.a, 0, tagDataSize);
        return tagDataBuffer;
    }

    @RequiresNonNull("extractorOutput")
    public final void maybeOutputSeekMap() {
        // Sent at most once. After that, script tags are skipped like unknown tags.
        if (!seekMapSent) {
            extractorOutput.a(new w_2.b_2(-9223372036854775807L, 0L));
            seekMapSent = true;
        }
    }

    private long getCurrentTimestampUs() {
        // Before the first keyframe, times are 0 without a known duration and the raw tag time
        // with one.
        return keyframeFound ? (ptsOffset + tagTimestamp) : (metadataReader.durationUs == -9223372036854775807L ? 0 : tagTimestamp);
    }
}
