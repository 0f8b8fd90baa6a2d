/*
 * Holds one parsed application entry, a control code plus a URL, as an ExoPlayer metadata entry
 * that can travel in a Parcel. The creator reads fields in the same order writeToParcel writes
 * them, URL string first and then the int code, so changing one side without the other would
 * mismatch them.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Objects;

public final class Ait implements Metadata.Entry {
    public static final Parcelable.Creator<Ait> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            // A null URL read back fails fast here with NullPointerException instead of building
            // an entry without a URL.
            Objects.requireNonNull(url);
            int controlCode = parcel.readInt();
            return new Ait(controlCode, url);
        }

        @Override
        public Object[] newArray(int size) {
            return new Ait[size];
        }
    };
    public final int controlCode;
    public final String url;

    public Ait(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both wrapped-metadata methods defer to the interface defaults, so the entry adds no embedded
     * format or bytes of its own.
     */
    @Override
    public Format getWrappedMetadataFormat() {
        return Metadata.Entry.super.getWrappedMetadataFormat();
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return Metadata.Entry.super.getWrappedMetadataBytes();
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }
}
