package flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.IndexSeekMap;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Facilitates the extraction of data from the FLV container format.
 */
public final class FlvExtractor implements Extractor {
    // Parser states.
    private static final int STATE_READING_HEADER = 1;
    /**
     * Order per file: header, then skip, tag header and tag data, repeated for each tag.
     */
    private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    private static final int STATE_READING_TAG_HEADER = 3;
    private static final int STATE_READING_TAG_DATA = 4;

    public final ParsableByteArray headerBuffer;
    public final ParsableByteArray tagHeaderBuffer;
    public final ParsableByteArray tagSizeBuffer;
    public final ParsableByteArray tagDataBuffer;
    public final ScriptTagPayloadReader metadataReader;

    public VideoTagPayloadReader videoReader;
    public AudioTagPayloadReader audioReader;


    public ExtractorOutput extractorOutput;
    public int state;
    public int tagType;
    public int tagDataSize;
    public long ptsOffset;
    public long tagTimestamp;

    public boolean seekMapSent;
    public boolean keyframeFound;
    public int previousTagSize;

    public FlvExtractor() {
        // These fixed sizes match the 9-byte file header, 11-byte tag header and 4-byte size field
        // read below. The tag data buffer grows on demand.
        headerBuffer = new ParsableByteArray(9);
        tagHeaderBuffer = new ParsableByteArray(11);
        tagSizeBuffer = new ParsableByteArray(4);
        tagDataBuffer = new ParsableByteArray();
        metadataReader = new ScriptTagPayloadReader();
        state = STATE_READING_HEADER;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        input.peekFully(tagSizeBuffer.getData(), 0, 3);
        tagSizeBuffer.setPosition(0);
        // FLV signature
        if (tagSizeBuffer.readUnsignedInt24() != 4607062) {
            return false;
        }

        // Check that the reserved flag bits are zero.
        input.peekFully(tagSizeBuffer.getData(), 0, 2);
        tagSizeBuffer.setPosition(0);
        // 0xFA is 11111010 in binary, so only bits 0 and 2 may be set. These are the video (1) and
        // audio (4) flags tested in readFlvHeader.
        if ((tagSizeBuffer.readUnsignedShort() & 0xFA) != 0) {
            return false;
        }

        // Read the data offset.
        input.peekFully(tagSizeBuffer.getData(), 0, 4);
        tagSizeBuffer.setPosition(0);
        int dataOffset = tagSizeBuffer.readInt();

        input.resetPeekPosition();
        input.advancePeekPosition(dataOffset);

        // Read the previous tag size.
        input.peekFully(tagSizeBuffer.getData(), 0, 4);
        tagSizeBuffer.setPosition(0);
        // The input is accepted only when the four bytes after the data offset read as zero.
        return tagSizeBuffer.readInt() == 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(extractorOutput);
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
    public void seek(long position, long timeUs) {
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
    public void release() {
        // Do nothing.
    }

    // Internals.

    /**
     * Attempts to read the FLV header.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @return Whether the header of the FLV stream was read successfully.
     */
    private boolean readFlvHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(
                headerBuffer.getData(), 0, 9, true /* allowEndOfInput */)) {
            // We've reached the end of the stream.
            return false;
        }

        headerBuffer.setPosition(0);
        headerBuffer.skipBytes(4); // Skip the signature and version.
        int flags = headerBuffer.readUnsignedByte();
        boolean hasAudio = (flags & 4) != 0;
        boolean hasVideo = (flags & 1) != 0;
        // Readers are created once, so re-reading the header after a seek to 0 reuses them.
        if (hasAudio && audioReader == null) {
            audioReader = new AudioTagPayloadReader(extractorOutput.track(8, C.TRACK_TYPE_AUDIO));
        }
        if (hasVideo && videoReader == null) {
            videoReader = new VideoTagPayloadReader(extractorOutput.track(9, C.TRACK_TYPE_VIDEO));
        }
        extractorOutput.endTracks();
        // Bytes from the end of the header to the first tag header.
        previousTagSize = headerBuffer.readInt() - 9 + 4;
        // previousTagSize holds the bytes to skip here. A data offset of 9 gives 9 - 9 + 4 = 4.
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return true;
    }

    /**
     * Skips to the position of the start of the tag header.
     *
     * @param input The {@link ExtractorInput} to read from.
     */
    private void skipToTagHeader(ExtractorInput input) throws IOException {
        // This holds the header padding plus 4 at the start, or 4 after each tag.
        input.skipFully(previousTagSize);
        previousTagSize = 0;
        state = STATE_READING_TAG_HEADER;
    }

    /**
     * Reads a tag header.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @return Whether a tag header was read successfully.
     */
    private boolean readTagHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(
                tagHeaderBuffer.getData(), 0, 11, true /* allowEndOfInput */)) {
            // We've reached the end of the stream.
            return false;
        }

        tagHeaderBuffer.setPosition(0);
        tagType = tagHeaderBuffer.readUnsignedByte();
        tagDataSize = tagHeaderBuffer.readUnsignedInt24();
        tagTimestamp = tagHeaderBuffer.readUnsignedInt24();
        // The extra byte is placed above the lower 24 bits to form the full timestamp.
        tagTimestamp |= tagHeaderBuffer.readUnsignedByte() << 24;
        // Milliseconds to microseconds, so 1500 becomes 1,500,000.
        tagTimestamp *= 1000;
        tagHeaderBuffer.skipBytes(3); // Skip the stream ID.
        state = STATE_READING_TAG_DATA;
        return true;
    }

    /**
     * Reads tag data.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @return Whether the tag payload was handed to a reader.
     */
    @SuppressWarnings({"assignment.type.incompatible", "argument.type.incompatible"})
    private boolean readTagData(ExtractorInput input) throws IOException {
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
            if (durationUs != C.TIME_UNSET) {
                extractorOutput.seekMap(
                        new IndexSeekMap(
                                metadataReader.keyframePositions, metadataReader.keyframeTimesUs, durationUs));
                seekMapSent = true;
            }
        } else {
            // Unknown tag types, and audio or video without a reader, are skipped so the loop in read
            // continues.
            input.skipFully(tagDataSize);
            wasConsumed = false;
            wasSampleOutput = false;
        }

        if (!keyframeFound && wasSampleOutput) {
            keyframeFound = true;
            // Without a known duration, the first sample starts at zero. A first keyframe at
            // 2,000,000 us gives an offset of -2,000,000, so a tag at 2,500,000 us is output at
            // 500,000.
            ptsOffset = metadataReader.durationUs == C.TIME_UNSET ? -tagTimestamp : 0;
        }

        // 4 skips the previous-tag-size field that follows every tag.
        previousTagSize = 4;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        return wasConsumed;
    }

    public final ParsableByteArray prepareTagData(ExtractorInput input) throws IOException {
        // Grows to at least double. A 100-byte buffer and a 150-byte tag give 200, while a
        // 500-byte tag gives 500. Otherwise the array is reused.
        if (tagDataSize > tagDataBuffer.getData().length) {
            tagDataBuffer.reset(
                    new byte[Math.max(tagDataBuffer.getData().length * 2, tagDataSize)]);
        } else {
            tagDataBuffer.setPosition(0);
        }
        tagDataBuffer.setLimit(tagDataSize);
        input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
        return tagDataBuffer;
    }

    @RequiresNonNull("extractorOutput")
    public final void maybeOutputSeekMap() {
        // Sent at most once. After that, script tags are skipped like unknown tags.
        if (!seekMapSent) {
            extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET, 0L));
            seekMapSent = true;
        }
    }

    private long getCurrentTimestampUs() {
        // Before the first keyframe, times are 0 without a known duration and the raw tag time
        // with one.
        return keyframeFound ? (ptsOffset + tagTimestamp) : (metadataReader.durationUs == C.TIME_UNSET ? 0 : tagTimestamp);
    }
}
