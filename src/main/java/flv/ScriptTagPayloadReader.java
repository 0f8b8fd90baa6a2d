/*
 * Decodes the onMetaData script tag of an FLV stream from its AMF-typed bytes into a duration and
 * a keyframe index. parseBody checks the name and value markers, then readAmfEcmaArray and the
 * other static readers recurse through readAmfData, each advancing the shared ParsableByteArray
 * position as it reads. The results are left in public fields that FlvExtractor reads after
 * consume to build its seek map; parseBody itself returns false on every path.
 */
package flv;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;


/** Parses script tags. */
public final class ScriptTagPayloadReader extends TagPayloadReader {

  /**
   * Stays C.TIME_UNSET until a tag yields a positive duration; FlvExtractor uses it both as the
   * seek map duration and to decide whether timestamps are rebased to the first sample.
   */
  public long durationUs;
  /**
   * Parallel to keyframePositions: entry i of each describes the same keyframe, and every
   * assignment in this class gives both arrays the same length.
   */
  public long[] keyframeTimesUs;
  public long[] keyframePositions;

  /**
   * Script data yields no samples, so the base class gets a DummyTrackOutput; with no usable
   * metadata, FlvExtractor finds no duration and an empty index.
   */
  public ScriptTagPayloadReader() {
    super(new DummyTrackOutput());
    durationUs = C.TIME_UNSET;
    keyframeTimesUs = new long[0];
    keyframePositions = new long[0];
  }

  /**
   * Accepts every tag, so consume always reaches parseBody.
   */
  @Override
  public boolean canParseTag(ParsableByteArray data) {
    return true;
  }

  /**
   * Expects a string name equal to onMetaData followed by an ECMA array; any other layout returns
   * at the first mismatch and leaves the fields untouched.
   */
  @Override
  public boolean parseBody(ParsableByteArray data, long timeUs) {
    // Name type (string).
    if (data.readUnsignedByte() != 2) {
      return false;
    }
    // Name value.
    String name = readAmfString(data);
    if (!"onMetaData".equals(name)) {
      return false;
    }
    // Value type (ECMA array).
    if (data.readUnsignedByte() != 8) {
      return false;
    }

    HashMap<String, Object> metadata = readAmfEcmaArray(data);

    // Retrieve duration.
    Object durationO = metadata.get("duration");
    if (durationO instanceof Double) {
      double duration = (Double) durationO;
      // Only a positive Double is taken, e.g. 12.5 becomes 12,500,000 µs; zero, a negative value
      // or a non-numeric entry leaves durationUs as it was.
      if (duration > 0.0) {
        durationUs = (long) (duration * 1E06);
      }
    }

    // Retrieve keyframe data.
    Object keyframesO = metadata.get("keyframes");
    if (keyframesO instanceof Map) {
      Map<String, Object> keyframes = (Map<String, Object>) keyframesO;
      Object keyframePositionsObject = keyframes.get("filepositions");
      Object keyframeTimesObject = keyframes.get("times");
      if (keyframePositionsObject instanceof List && keyframeTimesObject instanceof List) {
        List<Double> keyframePositionsList =
            (List<Double>) keyframePositionsObject;
        List<Double> keyframeTimesList = (List<Double>) keyframeTimesObject;
        // Pairs entries only up to the shorter list: 3 times and 2 positions give 2 keyframes.
        int length = Math.min(keyframeTimesList.size(), keyframePositionsList.size());
        keyframeTimesUs = new long[length];
        keyframePositions = new long[length];
        for (int i = 0; i < length; i++) {
          Object time = keyframeTimesList.get(i);
          Object position = keyframePositionsList.get(i);
          // A non-number at any index empties both arrays, though a durationUs set above is kept.
          if (!(time instanceof Double) || !(position instanceof Double)) {
            keyframeTimesUs = new long[0];
            keyframePositions = new long[0];
            return false;
          }
          // Seconds scaled to microseconds and truncated, e.g. 2.5 gives 2,500,000; positions are
          // byte offsets truncated to long.
          keyframeTimesUs[i] = (long) ((Double) time * 1E06);
          keyframePositions[i] = ((Double) position).longValue();
        }
      }
    }

    return false;
  }

  @SuppressWarnings("ByteBufferBackingArray")
  public static Object readAmfData(ParsableByteArray data, int type) {
    switch (type) {
      case 0: // number
        return readAmfDouble(data);
      case 1: // boolean
        return data.readUnsignedByte() == 1;
      case 2: // string
        return readAmfString(data);
      case 3: // object
        return readAmfObject(data);
      case 8: // ECMA array
        return readAmfEcmaArray(data);
      case 10: // strict array
        return readAmfStrictArray(data);
      case 11: // date
        return readAmfDate(data);
      default:
        return null; // Unsupported type, we can't parse the actual data.
    }
  }

  private static Double readAmfDouble(ParsableByteArray data) {
    // Reads eight big-endian bytes as IEEE 754 double bits.
    return Double.longBitsToDouble(data.readLong());
  }

  public static String readAmfString(ParsableByteArray data) {
    // A 16-bit unsigned length prefix, then that many bytes decoded in place with the platform
    // default charset and skipped; a length of 0 gives an empty string.
    int size = data.readUnsignedShort();
    String value = new String(data.getData(), data.getPosition(), size);
    data.skipBytes(size);
    return value;
  }

  private static HashMap<String, Object> readAmfObject(ParsableByteArray data) {
    HashMap<String, Object> result = new HashMap<>();
    while (true) {
      // The object ends when marker 9 follows a key, so the key is read before the marker is
      // checked.
      String key = readAmfString(data);
      int type = data.readUnsignedByte();
      // Object end marker.
      if (type == 9) {
        break;
      }

      Object value = readAmfData(data, type);
      if (value != null) {
        result.put(key, value);
      }
    }
    return result;
  }

  public static HashMap<String, Object> readAmfEcmaArray(ParsableByteArray data) {
    // The entry count comes first; unlike readAmfObject, no end marker is consumed after the last
    // entry.
    int count = data.readUnsignedIntToInt();
    HashMap<String, Object> result = new HashMap<>();
    for (int i = 0; i < count; i++) {
      String key = readAmfString(data);
      int type = data.readUnsignedByte();
      Object value = readAmfData(data, type);

      if (value != null) {
        result.put(key, value);
      }
    }
    return result;
  }

  private static ArrayList<Object> readAmfStrictArray(ParsableByteArray data) {
    int count = data.readUnsignedIntToInt();
    ArrayList<Object> result = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      int type = data.readUnsignedByte();
      Object value = readAmfData(data, type);
      // Null values are left out, so the list can be shorter than count and later elements move
      // down an index.
      if (value != null) {
        result.add(value);
      }
    }
    return result;
  }

  private static Date readAmfDate(ParsableByteArray data) {
    // Milliseconds since the epoch, truncated from double to long.
    Date date = new Date((long) readAmfDouble(data).doubleValue());
    // Read and ignore the timezone.
    data.skipBytes(2);
    return date;
  }
}
