/*
 * Stores one Vorbis comment as a key/value pair split at the = separator, kept as an immutable,
 * Parcelable ExoPlayer metadata entry. writeToParcel writes the key and then the value, and the
 * Parcel constructor reads them back in that same order through CREATOR. Equality and hashing both
 * use the two strings.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Vorbis comment metadata entry.
 */
public final class VorbisComment implements Metadata.Entry {

    /**
     * The key (or the part of the comment that is to the left of the = separator).
     */
    public final String key;

    /**
     * The value (or the part of the comment that is to the right of the = separator).
     */
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public VorbisComment(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        // Both fields of this entry are dereferenced, so a null key or value here makes equals
        // throw. The comparison is case-sensitive, so the keys "TITLE" and "title" count as
        // different.
        return key.equals(other.key)
                && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // Example: key "a" (hash 97) and value "b" (hash 98) give 17*31+97 = 624, then 624*31+98 =
        // 19442.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VC: " + key + "=" + value;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // Both wrapped-metadata methods defer to the interface defaults.
        return Metadata.Entry.super.getWrappedMetadataFormat();
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return Metadata.Entry.super.getWrappedMetadataBytes();
    }

    public static final Parcelable.Creator<VorbisComment> CREATOR =
            new Parcelable.Creator<VorbisComment>() {

                @Override
                public VorbisComment createFromParcel(Parcel in) {
                    return new VorbisComment(in);
                }

                @Override
                public VorbisComment[] newArray(int size) {
                    return new VorbisComment[size];
                }
            };
}
