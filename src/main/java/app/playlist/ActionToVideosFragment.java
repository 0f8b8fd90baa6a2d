/*
 * Navigation action that carries one course item to the videos screen. The constructor stores the
 * non-null item in a map, getArguments packs it into a Bundle under "playlistItem", and
 * getActionId names the target action. equals, hashCode and toString all come from the stored
 * item, so two actions with equal items compare equal.
 */
package app.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActionToVideosFragment implements NavDirections {

    public final HashMap values = new HashMap();

    /**
     * A null playlistItem throws at once, so the argument map always holds
     * that key.
     */
    public ActionToVideosFragment(@NonNull CoursesItem playlistItem) {
        if (playlistItem == null) {
            throw new IllegalArgumentException("Argument \"playlistItem\" is marked as non-null but was passed a null value.");
        }
        this.values.put("playlistItem", playlistItem);
    }

    @SuppressWarnings("unchecked")
    @Override @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("playlistItem")) {
            CoursesItem playlistItem = (CoursesItem) values.get("playlistItem");
            // The test is on the declared class, not the value, so when CoursesItem is Parcelable
            // every item goes through putParcelable; a null item also takes this branch and is
            // stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(CoursesItem.class) || playlistItem == null) {
                __result.putParcelable("playlistItem", (Parcelable) Parcelable.class.cast(playlistItem));
            } else if (Serializable.class.isAssignableFrom(CoursesItem.class)) {
                __result.putSerializable("playlistItem", (Serializable) Serializable.class.cast(playlistItem));
            } else {
                // Reached only when CoursesItem is neither Parcelable nor Serializable, so it
                // fails on every call whatever the item is.
                throw new UnsupportedOperationException(CoursesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_playListFragment_to_videosFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CoursesItem getPlaylistItem() {
        return (CoursesItem) values.get("playlistItem");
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
        ActionToVideosFragment that = (ActionToVideosFragment) object;
        // Key presence is compared first, so an action lacking the key never equals one that has
        // it, even though both getters would return null.
        if (values.containsKey("playlistItem") != that.values.containsKey("playlistItem")) {
            return false;
        }
        if (getPlaylistItem() != null ? !getPlaylistItem().equals(that.getPlaylistItem()) : that.getPlaylistItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPlaylistItem() != null ? getPlaylistItem().hashCode() : 0);
        // A fixed constant is mixed in after the item hash; with a null item the result is 31*31 +
        // 2131361888 = 2131362849.
        result = 31 * result + 2131361888;
        return result;
    }

    @Override @NonNull
    public String toString() {
        return "ActionPlayListFragmentToVideosFragment(actionId=" + R.id.action_playListFragment_to_videosFragment + "){"
                + "playlistItem=" + getPlaylistItem()
                + "}";
    }
}
