/*
 * Turns FLV video tag payloads into H.264 samples, two calls per tag. canParseTag reads the header
 * byte and keeps its frame type, and parseBody uses that frame type for the key-frame flag.
 * parseBody takes the format from the first sequence header and remembers the NAL length-field
 * size, which every later NAL tag needs to split its units.
 */
package flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

/**
 * Reads the AVC video tags of an FLV stream: the decoder configuration becomes the track's format,
 * and each NAL unit tag a sample with its length prefixes turned into start codes.
 */
public final class VideoTagPayloadReader extends TagPayloadReader {
    private static final int VIDEO_CODEC_AVC = 7;
    private static final int VIDEO_FRAME_KEYFRAME = 1;
    private static final int AVC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AVC_PACKET_TYPE_AVC_NALU = 1;

    private final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    private final ParsableByteArray nalLength = new ParsableByteArray(4);
    private int nalUnitLengthFieldLength;
    private boolean hasOutputFormat;
    private int frameType;

    public VideoTagPayloadReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override
    public boolean canParseTag(ParsableByteArray data) throws ParserException {
        int header = data.readUnsignedByte();
        // Stored for the parseBody call that follows on the same tag; frame type 1 marks a key
        // frame.
        frameType = header >> 4;
        if ((header & 0x0F) != VIDEO_CODEC_AVC) {
            throw new TagParseException("Video format not supported: " + (header & 0x0F));
        }
        // canParseTag returns false for frame type 5, while any codec other than AVC throws
        // instead.
        return frameType != 5;
    }

    @Override
    public boolean parseBody(ParsableByteArray data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        int compositionTimeMs = data.readInt24();
        // The signed 24-bit composition offset is in milliseconds: an offset of 40 at timeUs
        // 1,000,000 gives 1,040,000.
        timeUs += compositionTimeMs * 1000L;
        if (packetType == AVC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(config);
            nalUnitLengthFieldLength = avcConfig.nalUnitLengthFieldLength;
            trackOutput.format(new Format.Builder()
                    .setSampleMimeType(MimeTypes.VIDEO_H264)
                    .setCodecs(avcConfig.codecs)
                    .setWidth(avcConfig.width)
                    .setHeight(avcConfig.height)
                    .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
                    .setInitializationData(avcConfig.initializationData)
                    .build());
            hasOutputFormat = true;
            return false;
        } else if (packetType == AVC_PACKET_TYPE_AVC_NALU && hasOutputFormat) {
            boolean isKeyframe = frameType == VIDEO_FRAME_KEYFRAME;
            // The length is right-aligned in the 4-byte buffer: a 2-byte field lands at offset 2,
            // and a 4-byte field at offset 0.
            int lengthOffset = 4 - nalUnitLengthFieldLength;
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                // Clearing the high bytes keeps a shorter length from picking up bytes left by the
                // previous unit; the low byte is always overwritten.
                nalLength.getData()[0] = 0;
                nalLength.getData()[1] = 0;
                nalLength.getData()[2] = 0;
                data.readBytes(nalLength.getData(), lengthOffset, nalUnitLengthFieldLength);
                // The previous unit's read advanced this buffer; nalStartCode is rewound below
                // before each copy for the same reason.
                nalLength.setPosition(0);
                // Example: a 2-byte field of 0x01 0x2C gives 300, so 4 start-code bytes and 300
                // unit bytes go out and sampleSize grows by 304.
                int unitSize = nalLength.readUnsignedIntToInt();
                nalStartCode.setPosition(0);
                trackOutput.sampleData(nalStartCode, 4);
                trackOutput.sampleData(data, unitSize);
                sampleSize += 4 + unitSize;
            }
            // All units of the tag form one sample, whose size counts start codes in place of the
            // original length fields.
            trackOutput.sampleMetadata(timeUs, isKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0, sampleSize, 0, null);
            return true;
        }
        // NAL tags before any format, repeat sequence headers and other packet types yield no
        // sample.
        return false;
    }
}
