/*
 * Gson model of the current user's reply.
 */
package profile;

import com.google.gson.annotations.SerializedName;

import user.User;

/**
 * The reply of api/users/me.
 */
public class UserInfoResponse {
    /**
     * Read from the JSON key "user".
     */
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
