/*
 * Reads the screen's required courseItem argument out of a Bundle and keeps it in a map.
 * getCourseItem returns it, and equality, hashing and text are all based on it. fromBundle throws
 * instead of returning when the key is missing, holds null, or CoursesItem is neither Parcelable
 * nor Serializable.
 */
package app.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class PlayListFragmentArgs {

    public final HashMap values = new HashMap();

    public static PlayListFragmentArgs fromBundle(Bundle bundle) {
        PlayListFragmentArgs __result = new PlayListFragmentArgs();
        // The class loader is set before any read so the bundle can unmarshal the app's
        // CoursesItem class.
        bundle.setClassLoader(PlayListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("courseItem")) {
            CoursesItem courseItem;
            // This tests the declared class, not the stored value, so the branch is the same on
            // every call; an unsupported type fails even for a well-formed bundle.
            if (Parcelable.class.isAssignableFrom(CoursesItem.class) || Serializable.class.isAssignableFrom(CoursesItem.class)) {
                courseItem = (CoursesItem) bundle.get("courseItem");
            } else {
                throw new UnsupportedOperationException(CoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected, and a missing key is rejected
            // below, so every object fromBundle returns holds a non-null courseItem.
            if (courseItem == null) {
                throw new IllegalArgumentException("Argument \"courseItem\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("courseItem", courseItem);
        } else {
            throw new IllegalArgumentException("Required argument \"courseItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CoursesItem getCourseItem() {
        return (CoursesItem) values.get("courseItem");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlayListFragmentArgs that = (PlayListFragmentArgs) object;
        // An object with no stored key never equals one that has the key, even if both getters
        // return null.
        if (values.containsKey("courseItem") != that.values.containsKey("courseItem")) {
            return false;
        }
        if (getCourseItem() != null ? !getCourseItem().equals(that.getCourseItem()) : that.getCourseItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no item the hash is 31*1 + 0 = 31; otherwise it is 31 plus the item's hash.
        result = 31 * result + (getCourseItem() != null ? getCourseItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlayListFragmentArgs{"
                + "courseItem=" + getCourseItem()
                + "}";
    }
}
