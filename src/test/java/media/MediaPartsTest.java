/*
 * Robolectric unit tests for media parsing parts: the FLV extractor fed hand-built files, the
 * application information table parser, Parcel round trips of metadata entries and the
 * ExtractorFactory variants. Output and Track implement ExtractorOutput and TrackOutput to record
 * what an extractor emits. extract() wires a fresh FlvExtractor to an Output and reads a
 * DefaultExtractorInput over a byte array until the extractor reports the end. bytes() and tag()
 * build the file byte by byte, so each test states exactly what is parsed.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ait.Ait;
import app.ait.AitParser;
import app.media.extractor.ExtractorFactory;
import flv.FlvExtractor;
import media.metadata.PictureFrame;
import media.metadata.VorbisComment;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {

    /**
     * Keeps what an extractor hands on: formats, sample sizes and flags, and the seek map.
     */
    static class Output implements ExtractorOutput {
        /**
         * Tracks are keyed by the id the extractor passes; computeIfAbsent returns the same Track
         * when an id is asked for again, so all samples of one stream collect in one place.
         */
        final Map<Integer, Track> tracks = new HashMap<>();
        SeekMap seekMap;
        /**
         * Set by endTracks, so a test can check that the extractor declared all its tracks.
         */
        boolean ended;

        public TrackOutput track(int id, int type) {
            return tracks.computeIfAbsent(id, key -> new Track());
        }

        public void endTracks() {
            ended = true;
        }

        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }
    }

    static class Track implements TrackOutput {
        Format format;
        /**
         * Payload bytes from both sampleData overloads are appended here in arrival order.
         */
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        /**
         * Each entry is {size, flags} from sampleMetadata, one per finished sample.
         */
        final List<int[]> samples = new ArrayList<>();

        public void format(Format format) {
            this.format = format;
        }

        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            byte[] bytes = new byte[length];
            // Only the count actually read is stored and returned, so after a short read the
            // extractor asks again for the rest.
            int read = input.read(bytes, 0, length);
            data.write(bytes, 0, read);
            return read;
        }

        public void sampleData(ParsableByteArray input, int length, int part) {
            // Bytes are copied from the array's current position and then skipped, so the caller
            // sees them as consumed.
            data.write(input.getData(), input.getPosition(), length);
            input.skipBytes(length);
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            samples.add(new int[]{size, flags});
        }
    }

    static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the low 8 bits of each int are kept, so 0xFF gives the byte -1 and shifted
            // lengths such as body.length >> 8 keep just their lowest byte.
            result[i] = (byte) values[i];
        }
        return result;
    }

    static void tag(ByteArrayOutputStream flv, int type, byte[] body) throws IOException {
        // An FLV tag header is 11 bytes: the tag type, a 24-bit big-endian body size from the
        // shifts (a 4-byte body gives 0, 0, 4), then zero timestamp, timestamp extension and
        // stream id.
        flv.write(bytes(type, body.length >> 16, body.length >> 8, body.length, 0, 0, 0, 0, 0, 0, 0));
        flv.write(body);
        // Each tag is followed by the 32-bit previous-tag size, body plus the 11-byte header; a
        // 4-byte body writes 0, 0, 0, 15.
        flv.write(bytes(0, 0, (body.length + 11) >> 8, body.length + 11));
    }

    static DefaultExtractorInput input(byte[] file) throws IOException {
        ByteArrayDataSource source = new ByteArrayDataSource(file);
        // The source must be open before DefaultExtractorInput reads from it; position 0 and the
        // full length cover the whole array.
        source.open(new DataSpec(Uri.EMPTY));
        return new DefaultExtractorInput(source, 0, file.length);
    }

    static Output extract(byte[] file) throws IOException {
        FlvExtractor extractor = new FlvExtractor();
        Output output = new Output();
        extractor.init(output);
        DefaultExtractorInput input = input(file);
        // A fresh PositionHolder each pass means seek requests are not followed; the loop ends
        // when read returns -1, the end-of-input result.
        while (extractor.read(input, new PositionHolder()) != -1) {
            // until the end of the file
        }
        return output;
    }

    @Test
    public void anFlvWithAvcAndAacGivesTwoTracksTheirSamplesAndItsDuration() throws IOException {
        ByteArrayOutputStream flv = new ByteArrayOutputStream();
        // FLV header: signature, version 1, flags 5 for audio and video present, header size 9,
        // then a first previous-tag size of 0.
        flv.write(bytes('F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0));
        ByteArrayOutputStream script = new ByteArrayOutputStream();
        // AMF0 script data: string marker 2 with length 10 for onMetaData, then an ECMA array
        // marker 8 with a count of 1, a key of length 8 named duration, number marker 0 and the
        // 8-byte double 2.0.
        script.write(bytes(2, 0, 10));
        script.write("onMetaData".getBytes(StandardCharsets.US_ASCII));
        script.write(bytes(8, 0, 0, 0, 1, 0, 8));
        script.write("duration".getBytes(StandardCharsets.US_ASCII));
        script.write(0);
        script.write(ByteBuffer.allocate(8).putDouble(2.0).array());
        // Tag type 18 is script data; its duration of 2.0 seconds must appear as 2,000,000
        // microseconds in the seek map.
        tag(flv, 18, script.toByteArray());
        // Video tag 9 with 0x17, keyframe plus AVC; packet type 0 carries the decoder
        // configuration with one 7-byte SPS and one 4-byte PPS, from which the expected width of
        // 64 comes.
        tag(flv, 9, bytes(0x17, 0, 0, 0, 0, 1, 0x42, 0, 0x0A, 0xFF, 0xE1, 0, 7,
                0x67, 0x42, 0x00, 0x0A, 0xDA, 0x10, 0x99, 1, 0, 4, 0x68, 0xCE, 0x38, 0x80));
        // Packet type 1 is a coded frame: after the 3-byte composition time comes one 5-byte NAL
        // unit behind a 4-byte length, and 4 plus 5 is the sample size of 9 expected below.
        tag(flv, 9, bytes(0x17, 1, 0, 0, 0, 0, 0, 0, 5, 0x65, 0x88, 0x84, 0x00, 0x10));
        // Audio tag 8 with 0xAF marks AAC at 44 kHz, 16-bit stereo; packet type 0 carries the AAC
        // configuration from which the 44100 rate and 2 channels are read.
        tag(flv, 8, bytes(0xAF, 0, 0x12, 0x10));
        // Packet type 1 is a raw AAC frame; its 4 remaining bytes form the one audio sample, so
        // the track's data holds exactly 4 bytes.
        tag(flv, 8, bytes(0xAF, 1, 0x21, 0x00, 0x49, 0x90));

        Output output = extract(flv.toByteArray());
        assertEquals(2_000_000, output.seekMap.getDurationUs());
        assertTrue(output.ended);
        // Track ids are the FLV tag types, 9 for video and 8 for audio.
        Track video = output.tracks.get(9);
        assertEquals("video/avc", video.format.sampleMimeType);
        assertEquals(64, video.format.width);
        assertEquals(1, video.samples.size());
        assertEquals(9, video.samples.get(0)[0]);
        assertEquals(C.BUFFER_FLAG_KEY_FRAME, video.samples.get(0)[1]);
        Track audio = output.tracks.get(8);
        assertEquals("audio/mp4a-latm", audio.format.sampleMimeType);
        assertEquals(44100, audio.format.sampleRate);
        assertEquals(2, audio.format.channelCount);
        assertEquals(1, audio.samples.size());
        assertEquals(4, audio.data.size());
    }

    @Test
    public void aStreamThatIsNoFlvIsRefused() throws IOException {
        // The input begins like a WAVE file rather than with the FLV signature, so sniff must
        // return false.
        byte[] file = "RIFF....WAVEfmt padding".getBytes(StandardCharsets.US_ASCII);
        assertFalse(new FlvExtractor().sniff(input(file)));
    }

    @Test
    public void anApplicationInformationTableGivesItsApplications() {
        ByteArrayOutputStream section = new ByteArrayOutputStream();
        // Section header: table id 0x74, a 12-bit length of 59 counting every later byte including
        // the 4-byte CRC, zeroed application type, version and section numbers, an empty common
        // descriptor loop and an application loop of 46 bytes.
        section.writeBytes(bytes(0x74, 0xB0, 59, 0, 0, 0, 0, 0, 0, 0, 0xF0, 46));
        // One application: organisation id 1, application id 2, control code 1, then a 37-byte
        // descriptor loop opening with a transport protocol descriptor, tag 2 and length 25, for
        // protocol 3 and a 20-byte URL base.
        section.writeBytes(bytes(0, 0, 0, 1, 0, 2, 1, 0xF0, 37, 2, 25, 0, 3, 0, 20));
        section.writeBytes("http://example.test/".getBytes(StandardCharsets.US_ASCII));
        // Zero URL extensions, then a location descriptor, tag 0x15 and length 8, whose text is
        // joined to the base to give the url asserted below.
        section.writeBytes(bytes(0, 0x15, 8));
        section.writeBytes("app.html".getBytes(StandardCharsets.US_ASCII));
        section.writeBytes(bytes(0, 0, 0, 0));
        // Exactly one Ait entry must come back, with control code 1 and the base plus location as
        // its url.
        Metadata metadata = new AitParser().decode(new MetadataInputBuffer(), ByteBuffer.wrap(section.toByteArray()));
        assertEquals(1, metadata.length());
        Ait ait = (Ait) metadata.get(0);
        assertEquals(1, ait.controlCode);
        assertEquals("http://example.test/app.html", ait.url);
    }

    @Test
    public void metadataEntriesSurviveAParcel() {
        PictureFrame picture = new PictureFrame(3, "image/png", "cover", 10, 20, 24, 0, new byte[]{1, 2, 3});
        Parcel parcel = Parcel.obtain();
        picture.writeToParcel(parcel, 0);
        // The data position is rewound after writing so that CREATOR reads from the start; the
        // second entry gets a new Parcel so the two round trips do not share data.
        parcel.setDataPosition(0);
        assertEquals(picture, PictureFrame.CREATOR.createFromParcel(parcel));
        VorbisComment comment = new VorbisComment("ARTIST", "Someone");
        parcel = Parcel.obtain();
        comment.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(comment, VorbisComment.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void theFactoryVariantsGiveTheirExtractorsEventsAndScores() {
        // Variants 4, 8 and 0 put FLAC, Ogg and TS extractors first, while a factory built with 3
        // gives an empty array.
        assertTrue(ExtractorFactory.VARIANT_4.createExtractors()[0] instanceof FlacExtractor);
        assertTrue(ExtractorFactory.VARIANT_8.createExtractors()[0] instanceof OggExtractor);
        assertTrue(ExtractorFactory.VARIANT_0.createExtractors()[0] instanceof TsExtractor);
        assertEquals(0, new ExtractorFactory(3).createExtractors().length);
        List<String> events = new ArrayList<>();
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId("period");
        // withParameters fixes window index 3 and the period for every event this dispatcher
        // sends, so each recorded line ends with "3 period".
        DrmSessionEventListener.EventDispatcher dispatcher = new DrmSessionEventListener.EventDispatcher()
                .withParameters(3, period);
        dispatcher.addEventListener(new Handler(Looper.getMainLooper()), new DrmSessionEventListener() {
            public void onDrmKeysLoaded(int window, MediaSource.MediaPeriodId id) { events.add("loaded " + window + " " + id.periodUid); }
            public void onDrmKeysRestored(int window, MediaSource.MediaPeriodId id) { events.add("restored " + window + " " + id.periodUid); }
            public void onDrmKeysRemoved(int window, MediaSource.MediaPeriodId id) { events.add("removed " + window + " " + id.periodUid); }
        });
        // Variants 0, 1 and 2 used as consumers send keys loaded, restored and removed in that
        // order; the events go through the main-looper handler, so the looper is idled before the
        // list is compared.
        ExtractorFactory.VARIANT_0.accept(dispatcher);
        ExtractorFactory.VARIANT_1.accept(dispatcher);
        ExtractorFactory.VARIANT_2.accept(dispatcher);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded 3 period", "restored 3 period", "removed 3 period"), events);
        // The score is 1 for the decoder info marked software-only and not hardware-accelerated,
        // and 0 for the hardware-accelerated vendor one.
        assertEquals(1, ExtractorFactory.VARIANT_0.getScore(MediaCodecInfo.newInstance(
                "OMX.google.aac.decoder", "audio/mp4a-latm", "audio/mp4a-latm", null, false, true, false, false, false)));
        assertEquals(0, ExtractorFactory.VARIANT_0.getScore(MediaCodecInfo.newInstance(
                "c2.vendor.aac.decoder", "audio/mp4a-latm", "audio/mp4a-latm", null, true, false, true, false, false)));
    }
}
