/*
 * Gson fills version from the JSON key of that name, leaving it null when the key is absent.
 */
package com.velrolin.hoba.splash.versionHandler;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of api/version.
 */
public class VersionResponse {
    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
