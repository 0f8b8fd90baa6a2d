/*
 * Gson writes this as an object with the single key email, and a null email is left out by
 * default.
 */
package forget;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the forget-password call.
 */
public class ForgetPasswordRequest {
    @SerializedName("email")
    private final String email;

    public ForgetPasswordRequest(String email) {
        this.email = email;
    }
}
