/*
 * Gson fills imageUrl from the JSON key of that name, and the field stays null when the key is
 * absent.
 */
package banner;

import com.google.gson.annotations.SerializedName;

/**
 * One poster of the home screen.
 */
public class BannerItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
