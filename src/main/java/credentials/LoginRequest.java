/*
 * The constructor takes password first and email last, so positional calls must keep that order.
 * Default Gson leaves null fields out of the body.
 */
package credentials;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the login call.
 */
public class LoginRequest {
    @SerializedName("password")
    private final String password;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("email")
    private final String email;

    public LoginRequest(String password, String deviceId, String email) {
        this.password = password;
        this.deviceId = deviceId;
        this.email = email;
    }
}
