/*
 * Describes the navigation from the home screen to the courses screen, carrying one section item
 * that may be null. The item sits in the arguments map under the key sectionItem and is written
 * into a Bundle only when getArguments is called, as a Parcelable or Serializable depending on
 * what its class implements. equals, hashCode and toString all read it back through
 * getSectionItem.
 */
package home.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToCoursesArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always adds the key, even for a null item.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public HomeToCoursesArgs(SectionsItem  sectionItem) {
        this.arguments.put("sectionItem", sectionItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("sectionItem")) {
            SectionsItem  sectionItem = (SectionsItem ) arguments.get("sectionItem");
            // The test is on the declared class, not the instance; a null item also takes this
            // branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SectionsItem .class) || sectionItem == null) {
                __result.putParcelable("sectionItem", (Parcelable) Parcelable.class.cast(sectionItem));
            } else if (Serializable.class.isAssignableFrom(SectionsItem .class)) {
                __result.putSerializable("sectionItem", (Serializable) Serializable.class.cast(sectionItem));
            } else {
                // Reached only when SectionsItem implements neither interface, so the failure
                // shows at getArguments rather than at construction.
                throw new UnsupportedOperationException(SectionsItem .class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.action_homeFragment_to_coursesFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SectionsItem  getSectionItem() {
        return (SectionsItem ) arguments.get("sectionItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeToCoursesArgs.class != object.getClass()) {
            return false;
        }
        HomeToCoursesArgs that = (HomeToCoursesArgs) object;
        // Two instances are equal when both have or both lack the key and their items are equal or
        // both null.
        if (arguments.containsKey("sectionItem") != that.arguments.containsKey("sectionItem")) {
            return false;
        }
        if (getSectionItem() != null ? !getSectionItem().equals(that.getSectionItem()) : that.getSectionItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Mixes the item hash with the action id using the usual factor of 31; a null item
        // contributes 0.
        result = 31 * result + (getSectionItem() != null ? getSectionItem().hashCode() : 0);
        result = 31 * result + R.id.action_homeFragment_to_coursesFragment;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "ActionHomeFragmentToCoursesFragment(actionId=" + R.id.action_homeFragment_to_coursesFragment + "){"
            + "sectionItem=" + getSectionItem()
            + "}";
    }
}
