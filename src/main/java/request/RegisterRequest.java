/*
 * Gson body of the register call. Each final field is written under its SerializedName key.
 */
package request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the register call.
 */
public class RegisterRequest {
    @SerializedName("password")
    private final String password;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("name")
    private final String name;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("email")
    private final String email;
    /**
     * Sent as a JSON number.
     */
    @SerializedName("avatar")
    private final int avatar;

    public RegisterRequest(String password, String phone, String name, String deviceId, String email, int avatar) {
        // All values are stored as given. Nothing is checked for null or emptiness here.
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.deviceId = deviceId;
        this.email = email;
        this.avatar = avatar;
    }
}
