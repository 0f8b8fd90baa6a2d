/*
 * Reads the required "sectionItem" argument of the courses screen out of a navigation Bundle and
 * keeps it in a map. fromBundle is the only place that fills the map, so getSectionItem, equals
 * and hashCode all depend on it having run.
 */
package app.courses.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.io.Serializable;
import java.util.HashMap;

public class CoursesFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CoursesFragmentArgs fromBundle(Bundle bundle) {
        CoursesFragmentArgs __result = new CoursesFragmentArgs();
        // The class loader is set before the read so the Bundle can rebuild the app's own
        // SectionsItem class when it unparcels.
        bundle.setClassLoader(CoursesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sectionItem")) {
            SectionsItem sectionItem;
            // This is a class-level check, so its outcome is the same for every bundle; an item
            // present under the key with a null value is stored as null.
            if (Parcelable.class.isAssignableFrom(SectionsItem.class) || Serializable.class.isAssignableFrom(SectionsItem.class)) {
                sectionItem = (SectionsItem)bundle.get("sectionItem");
            } else {
                throw new UnsupportedOperationException(SectionsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.arguments.put("sectionItem", sectionItem);
        } else {
            // A missing key is an error because the argument has no default.
            throw new IllegalArgumentException("Required argument \"sectionItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public SectionsItem getSectionItem() {
        return (SectionsItem)this.arguments.get("sectionItem");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                CoursesFragmentArgs that = (CoursesFragmentArgs)object;
                if (this.arguments.containsKey("sectionItem") != that.arguments.containsKey("sectionItem")) {
                    return false;
                } else {
                    // Null on both sides counts as equal; otherwise SectionsItem.equals decides.
                    return this.getSectionItem() != null ? this.getSectionItem().equals(that.getSectionItem()) : that.getSectionItem() == null;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // For an item hash of h the result is 31 + h, and 31 when the item is null.
        result = 31 * result + (this.getSectionItem() != null ? this.getSectionItem().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "CoursesFragmentArgs{"
                + "sectionItem="
                + this.getSectionItem()
                + "}";
    }

}
