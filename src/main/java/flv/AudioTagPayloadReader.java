/*
 * Turns FLV audio tag payloads into track samples: canParseTag consumes the one-byte header and
 * parseBody the rest of each tag. Only the first tag's header is decoded, and its codec is kept
 * for every later tag, whose header byte is skipped unread. MP3 gets its format from that first
 * header, while AAC writes no frames until a sequence-header packet has supplied the format.
 */
package flv;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

/**
 * Reads the audio tags of an FLV stream: MP3 frames as they come, and AAC, whose audio specific
 * configuration becomes the track's format before its raw frames become samples.
 */
public final class AudioTagPayloadReader extends TagPayloadReader {
    private static final int AUDIO_FORMAT_MP3 = 2;
    private static final int AUDIO_FORMAT_AAC = 10;
    private static final int AAC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AAC_PACKET_TYPE_AAC_RAW = 1;
    private static final int[] AUDIO_SAMPLING_RATE_TABLE = {5512, 11025, 22050, 44100};

    private boolean hasParsedAudioDataHeader;
    /**
     * True once a format has gone to trackOutput. AAC frames are dropped until it is set, and any
     * later sequence header is ignored.
     */
    private boolean hasOutputFormat;
    private int audioFormat;

    public AudioTagPayloadReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override
    public boolean canParseTag(ParsableByteArray data) throws ParserException {
        if (!hasParsedAudioDataHeader) {
            int header = data.readUnsignedByte();
            // The upper nibble picks the codec: a header of 0xAF gives 10, AAC, and 0x2E gives 2,
            // MP3.
            audioFormat = (header >> 4) & 0x0F;
            if (audioFormat == AUDIO_FORMAT_MP3) {
                // Bits 2 and 3 index the rate table: 0x2E shifted right by 2 is 0x0B, and 0x0B & 3
                // = 3, which gives 44100 Hz.
                trackOutput.format(new Format.Builder()
                        .setSampleMimeType(MimeTypes.AUDIO_MPEG)
                        .setChannelCount(1)
                        .setSampleRate(AUDIO_SAMPLING_RATE_TABLE[(header >> 2) & 0x03])
                        .build());
                hasOutputFormat = true;
            } else if (audioFormat != AUDIO_FORMAT_AAC) {
                // Any codec other than MP3 and AAC stops parsing with an exception.
                throw new TagParseException("Audio format not supported: " + audioFormat);
            }
            hasParsedAudioDataHeader = true;
        } else {
            data.skipBytes(1);
        }
        // Every tag is accepted here, since an unsupported codec has already thrown above.
        return true;
    }

    @Override
    public boolean parseBody(ParsableByteArray data, long timeUs) throws ParserException {
        if (audioFormat == AUDIO_FORMAT_MP3) {
            // An MP3 payload is one whole sample, flagged as a key frame.
            int sampleSize = data.bytesLeft();
            trackOutput.sampleData(data, sampleSize);
            trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
            return true;
        }
        int packetType = data.readUnsignedByte();
        if (packetType == AAC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            // The rest of the tag is the audio specific configuration, which also becomes the
            // format's initialization data.
            byte[] audioSpecificConfig = new byte[data.bytesLeft()];
            data.readBytes(audioSpecificConfig, 0, audioSpecificConfig.length);
            AacUtil.Config config = AacUtil.parseAudioSpecificConfig(audioSpecificConfig);
            trackOutput.format(new Format.Builder()
                    .setSampleMimeType(MimeTypes.AUDIO_AAC)
                    .setCodecs(config.codecs)
                    .setChannelCount(config.channelCount)
                    .setSampleRate(config.sampleRateHz)
                    .setInitializationData(Collections.singletonList(audioSpecificConfig))
                    .build());
            hasOutputFormat = true;
            // False, because a header yields no sample.
            return false;
        } else if (packetType == AAC_PACKET_TYPE_AAC_RAW && hasOutputFormat) {
            int sampleSize = data.bytesLeft();
            trackOutput.sampleData(data, sampleSize);
            trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
            return true;
        }
        // Raw frames that come before the format, repeat headers and unknown packet types are all
        // dropped.
        return false;
    }
}
