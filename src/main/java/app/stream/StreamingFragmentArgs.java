/*
 * Holds the navigation arguments for the streaming screen. fromBundle reads the required
 * VideosItem under the key videoItem into a map, and getVideoItem, equals, hashCode and toString
 * all work from that one entry.
 */
package app.stream;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrolin.hoba.core.videos.model.VideosItem;

import java.io.Serializable;
import java.util.HashMap;

public class StreamingFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static StreamingFragmentArgs fromBundle(Bundle bundle) {
        StreamingFragmentArgs __result = new StreamingFragmentArgs();
        // The class's own loader is set first so that the bundle can unparcel VideosItem when it
        // is read.
        bundle.setClassLoader(StreamingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoItem")) {
            // The test is on the class, not the stored value, so if VideosItem were neither
            // Parcelable nor Serializable every call would throw.
            if (Parcelable.class.isAssignableFrom(VideosItem.class) || Serializable.class.isAssignableFrom(VideosItem.class)) {
                VideosItem videoItem = (VideosItem) bundle.get("videoItem");
                // A key that is present but holds null is rejected like a missing key, so args
                // built here always return a non-null item.
                if (videoItem == null) {
                    throw new IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("videoItem", videoItem);
            } else {
                throw new UnsupportedOperationException(VideosItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"videoItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public VideosItem getVideoItem() {
        return (VideosItem) arguments.get("videoItem");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StreamingFragmentArgs.class != object.getClass()) {
            return false;
        }
        StreamingFragmentArgs that = (StreamingFragmentArgs) object;
        // Key presence is compared on its own because an absent key and a null value both read as
        // null.
        if (arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
            return false;
        }
        if (getVideoItem() != null ? !getVideoItem().equals(that.getVideoItem()) : that.getVideoItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a null item this gives 31*1+0 = 31, which stays consistent with equals.
        result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StreamingFragmentArgs{"
                + "videoItem=" + getVideoItem()
                + "}";
    }
}
