/*
 * Describes one navigation action, from the videos screen to the streaming screen, carrying a
 * single required video item. The constructor stores the item in the arguments map under
 * "videoItem". getArguments turns that map into a Bundle, choosing Parcelable or Serializable
 * storage from the item's declared class. equals and hashCode use only the item and the fixed
 * action id.
 */
package app.videos.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.videos.model.VideosItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActionVideosFragmentToStreamingFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionVideosFragmentToStreamingFragment(VideosItem videosItem) {
        // A null item is rejected with IllegalArgumentException, so a constructed action always
        // holds a non-null item.
        if (videosItem != null) {
            this.arguments.put("videoItem", videosItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_videosFragment_to_streamingFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("videoItem")) {
            VideosItem videosItem = (VideosItem) this.arguments.get("videoItem");
            // The type checks run on the declared class, not the instance. If VideosItem is
            // Parcelable the item goes in with putParcelable, otherwise Serializable is tried, and
            // a class that is neither makes this call throw.
            if (Parcelable.class.isAssignableFrom(VideosItem.class) || videosItem == null) {
                bundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videosItem));
            } else if (Serializable.class.isAssignableFrom(VideosItem.class)) {
                bundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(videosItem));
            } else {
                throw new UnsupportedOperationException(VideosItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public VideosItem getVideoItem() {
        return (VideosItem) this.arguments.get("videoItem");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionVideosFragmentToStreamingFragment.class != obj.getClass()) {
            return false;
        }
        ActionVideosFragmentToStreamingFragment actionVideosFragmentToStreamingFragment = (ActionVideosFragmentToStreamingFragment) obj;
        // Two actions differ if only one has the key; otherwise the items are compared with
        // equals, and two null items count as equal.
        if (this.arguments.containsKey("videoItem") != actionVideosFragmentToStreamingFragment.arguments.containsKey("videoItem")) {
            return false;
        }
        if (getVideoItem() != null) {
            if (!getVideoItem().equals(actionVideosFragmentToStreamingFragment.getVideoItem())) {
                return false;
            }
            return true;
        } else if (actionVideosFragmentToStreamingFragment.getVideoItem() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int i;
        int i2 = 1 * 31;
        if (getVideoItem() != null) {
            i = getVideoItem().hashCode();
        } else {
            i = 0;
        }
        // Mixes the item hash with the action id. With an item hash of 5 and action id A, the
        // result is (31 + 5) * 31 + A = 1116 + A.
        return ((i2 + i) * 31) + R.id.action_videosFragment_to_streamingFragment;
    }

    public String toString() {
        return "ActionVideosFragmentToStreamingFragment(actionId=" + R.id.action_videosFragment_to_streamingFragment + "){videoItem=" + getVideoItem() + "}";
    }
}
