/*
 * Describes the navigation from the home screen to the videos screen, carrying a required
 * CoursesItem under the key playlistItem. The constructor rejects null, getArguments packs the
 * item into a Bundle as a Parcelable or Serializable according to its class, and equality, hashing
 * and text output all compare the stored item read back through getPlaylistItem.
 */
package home.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToVideosArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public HomeToVideosArgs(@NonNull CoursesItem  playlistItem) {
        // The annotation alone does not stop a null at run time, so the check here makes
        // construction fail instead of a later read.
        if (playlistItem == null) {
            throw new IllegalArgumentException("Argument \"playlistItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("playlistItem", playlistItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("playlistItem")) {
            CoursesItem  playlistItem = (CoursesItem ) arguments.get("playlistItem");
            // Tested on the declared class; since the constructor rejects null, the null case
            // cannot arise through it.
            if (Parcelable.class.isAssignableFrom(CoursesItem .class) || playlistItem == null) {
                __result.putParcelable("playlistItem", (Parcelable) Parcelable.class.cast(playlistItem));
            } else if (Serializable.class.isAssignableFrom(CoursesItem .class)) {
                __result.putSerializable("playlistItem", (Serializable) Serializable.class.cast(playlistItem));
            } else {
                // Only reached if CoursesItem implements neither interface, and then every call to
                // getArguments throws.
                throw new UnsupportedOperationException(CoursesItem .class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.action_homeFragment_to_videosFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CoursesItem  getPlaylistItem() {
        return (CoursesItem ) arguments.get("playlistItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeToVideosArgs.class != object.getClass()) {
            return false;
        }
        HomeToVideosArgs that = (HomeToVideosArgs) object;
        // Instances match only if both hold the key and their items are equal.
        if (arguments.containsKey("playlistItem") != that.arguments.containsKey("playlistItem")) {
            return false;
        }
        if (getPlaylistItem() != null ? !getPlaylistItem().equals(that.getPlaylistItem()) : that.getPlaylistItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Item hash then action id, each step multiplying the running result by 31.
        result = 31 * result + (getPlaylistItem() != null ? getPlaylistItem().hashCode() : 0);
        result = 31 * result + R.id.action_homeFragment_to_videosFragment;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "ActionHomeFragmentToVideosFragment(actionId=" + R.id.action_homeFragment_to_videosFragment + "){"
            + "playlistItem=" + getPlaylistItem()
            + "}";
    }
}
