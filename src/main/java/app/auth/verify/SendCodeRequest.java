package app.auth.verify;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only the user id of the user the code is sent to.
 */
public class SendCodeRequest {
    @SerializedName("userId")
    private String userId;

    public SendCodeRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null userId prints as the text null.
        return "SendCodeRequest{" +
                "userId = '" + userId + '\'' +
                "}";
    }
}
