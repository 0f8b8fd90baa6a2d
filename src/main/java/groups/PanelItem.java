/*
 * Gson reads id and name from their JSON keys. sections is transient, so Gson neither fills nor
 * writes it, and it stays null until app code sets it.
 */
package groups;

import com.google.gson.annotations.SerializedName;
import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.util.List;

/**
 * One group of the home screen.
 */
public class PanelItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * The group's sections, once its chip was checked and they came.
     */
    public transient List<SectionsItem> sections;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
