/*
 * Holds one embedded picture (type, MIME type, description, dimensions, color depth, color count
 * and encoded bytes) as an immutable ExoPlayer metadata entry that can be passed between
 * components as a Parcelable. The field-by-field constructor builds it from parsed values, and
 * writeToParcel flattens it. CREATOR rebuilds it through the Parcel constructor, which must read
 * the fields in exactly the order writeToParcel writes them. equals and hashCode cover every
 * field, and they compare the picture bytes by content rather than by array identity.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

/**
 * Picture metadata entry.
 */
public final class PictureFrame implements Metadata.Entry {

    /**
     * The type of the picture.
     */
    public final int pictureType;

    /**
     * The mime type of the picture.
     */
    public final String mimeType;

    /**
     * The description of the picture.
     */
    public final String description;

    /**
     * The width of the picture.
     */
    public final int width;

    /**
     * The height of the picture.
     */
    public final int height;

    /**
     * The color depth of the picture.
     */
    public final int colorDepth;

    /**
     * The number of colors used.
     */
    public final int colorCount;

    /**
     * The encoded picture data.
     */
    public final byte[] pictureData;

    public PictureFrame(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int colorDepth,
            int colorCount,
            byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Reads in the same sequence writeToParcel writes: an int, two strings, four ints, then the
     * byte array. Reordering either side would pair every later value with the wrong field.
     */
    public PictureFrame(Parcel in) {
        this.pictureType = in.readInt();
        this.mimeType = in.readString();
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.colorDepth = in.readInt();
        this.colorCount = in.readInt();
        this.pictureData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        // No special contents flag is reported, since the entry holds only primitives, strings and
        // a byte array.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(colorDepth);
        dest.writeInt(colorCount);
        dest.writeByteArray(pictureData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        // mimeType and description are dereferenced directly, so both must be non-null on this
        // entry whenever equals or hashCode runs. pictureData goes through Arrays.equals, which
        // compares contents and treats two null arrays as equal.
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && colorDepth == other.colorDepth
                && colorCount == other.colorCount
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
        // frames always produce equal hashes.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + colorDepth;
        result = 31 * result + colorCount;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        // Only the MIME type and description appear here, and the picture bytes are never printed.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // Both wrapped-metadata methods defer to the Metadata.Entry defaults, so this entry adds
        // no behavior of its own for them.
        return Metadata.Entry.super.getWrappedMetadataFormat();
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return Metadata.Entry.super.getWrappedMetadataBytes();
    }

    /**
     * The platform uses this to rebuild instances from a Parcel, while newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR =
            new Parcelable.Creator<PictureFrame>() {

                @Override
                public PictureFrame createFromParcel(Parcel in) {
                    return new PictureFrame(in);
                }

                @Override
                public PictureFrame[] newArray(int size) {
                    return new PictureFrame[size];
                }
            };
}
