/*
 * Gson model of the posters reply.
 */
package posters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import banner.BannerItem;

/**
 * The reply of api/posters.
 */
public class PosterResponse {
    /**
     * Read from the JSON key "banners". It is null when the key is missing.
     */
    @SerializedName("banners")
    private List<BannerItem> banners;

    public List<BannerItem> getBanners() {
        return banners;
    }
}
