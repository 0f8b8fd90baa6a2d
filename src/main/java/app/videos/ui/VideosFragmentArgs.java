/*
 * Reads the videos screen's arguments from a Bundle into a map that holds one course item under
 * "playlistItem". fromBundle either succeeds with a non-null item or throws, so callers get
 * exceptions on bad input, not empty results. equals and hashCode depend on the item alone.
 */
package app.videos.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class VideosFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static VideosFragmentArgs fromBundle(Bundle bundle) {
        VideosFragmentArgs videosFragmentArgs = new VideosFragmentArgs();
        // Setting the class loader first lets the bundle unmarshal the app's own item class when
        // it is read.
        bundle.setClassLoader(VideosFragmentArgs.class.getClassLoader());
        // Checks run in order: a missing key, then an item class that is neither Parcelable nor
        // Serializable, judged by the declared class, then a null stored value. Each throws before
        // anything is stored.
        if (bundle.containsKey("playlistItem")) {
            if (Parcelable.class.isAssignableFrom(CoursesItem.class) || Serializable.class.isAssignableFrom(CoursesItem.class)) {
                // The cast throws ClassCastException if the key holds an object of another type.
                CoursesItem coursesItem = (CoursesItem) bundle.get("playlistItem");
                if (coursesItem != null) {
                    videosFragmentArgs.arguments.put("playlistItem", coursesItem);
                } else {
                    throw new IllegalArgumentException("Argument \"playlistItem\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(CoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"playlistItem\" is missing and does not have an android:defaultValue");
        }
        return videosFragmentArgs;
    }

    public CoursesItem getPlaylistItem() {
        return (CoursesItem) this.arguments.get("playlistItem");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideosFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VideosFragmentArgs videosFragmentArgs = (VideosFragmentArgs) obj;
        if (this.arguments.containsKey("playlistItem") != videosFragmentArgs.arguments.containsKey("playlistItem")) {
            return false;
        }
        if (getPlaylistItem() != null) {
            if (!getPlaylistItem().equals(videosFragmentArgs.getPlaylistItem())) {
                return false;
            }
            return true;
        } else if (videosFragmentArgs.getPlaylistItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int i;
        int i2 = 1 * 31;
        if (getPlaylistItem() != null) {
            i = getPlaylistItem().hashCode();
        } else {
            i = 0;
        }
        // Unlike the navigation action, no action id is mixed in: an item hash of 5 gives 31 + 5 =
        // 36, and a null item gives 31.
        return i2 + i;
    }

    public String toString() {
        return "VideosFragmentArgs{playlistItem=" + getPlaylistItem() + "}";
    }
}
