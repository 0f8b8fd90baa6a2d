/*
 * Builds the navigation action from the courses screen to the play list screen, carrying one
 * required CoursesItem. The constructor stores the item in a map under the key "courseItem".
 * getArguments reads it back and packs it into a Bundle, as a Parcelable or a Serializable
 * depending on what CoursesItem implements. equals, hashCode and toString read the same map
 * through getCourseItem.
 */
package app.courses.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActionCoursesFragmentToPlayListFragment implements NavDirections {
    /**
     * The constructor fills only the "courseItem" key, and every other method reads that key.
     */
    public final HashMap arguments = new HashMap();

    public ActionCoursesFragmentToPlayListFragment(CoursesItem courseItem) {
        // Rejecting null here means the map holds a non-null item for the whole life of the
        // object.
        if (courseItem == null) {
            throw new IllegalArgumentException("Argument \"courseItem\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("courseItem", courseItem);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("courseItem")) {
            CoursesItem courseItem = (CoursesItem)this.arguments.get("courseItem");
            // The test is on the CoursesItem class, not on the instance, so the branch is the same
            // for every call; a null item would also take the Parcelable path.
            if (Parcelable.class.isAssignableFrom(CoursesItem.class) || courseItem == null) {
                __outBundle.putParcelable("courseItem", (Parcelable)Parcelable.class.cast(courseItem));
            } else {
                // If CoursesItem is neither Parcelable nor Serializable, the failure comes when
                // the Bundle is built, not at construction.
                if (!Serializable.class.isAssignableFrom(CoursesItem.class)) {
                    throw new UnsupportedOperationException(CoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("courseItem", (Serializable)Serializable.class.cast(courseItem));
            }
        }

        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_coursesFragment_to_playListFragment;
    }

    public CoursesItem getCourseItem() {
        return (CoursesItem)this.arguments.get("courseItem");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ActionCoursesFragmentToPlayListFragment that = (ActionCoursesFragmentToPlayListFragment)object;
                // Two actions that differ only in whether the key is present are unequal, even if
                // both would return null.
                if (this.arguments.containsKey("courseItem") != that.arguments.containsKey("courseItem")) {
                    return false;
                } else {
                    if (this.getCourseItem() != null) {
                        if (!this.getCourseItem().equals(that.getCourseItem())) {
                            return false;
                        }
                    } else if (that.getCourseItem() != null) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // With an item hash of h, the result is 31 * (31 + h) + actionId, so the action id always
        // contributes.
        result = 31 * result + (this.getCourseItem() != null ? this.getCourseItem().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionCoursesFragmentToPlayListFragment(actionId=" + this.getActionId() + "){courseItem=" + this.getCourseItem() + "}";
    }

}
