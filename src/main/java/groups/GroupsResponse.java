/*
 * Gson fills items from the items key, and the list is null when the key is missing.
 */
package groups;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of api/groups.
 */
public class GroupsResponse {
    @SerializedName("items")
    private List<PanelItem> items;

    public List<PanelItem> getItems() {
        return items;
    }
}
