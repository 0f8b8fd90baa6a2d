/*
 * Request body for checking a code. Gson writes otpCode under "textCode", so new
 * VerifyRequest("7", "1234") serializes as {"id":"7","textCode":"1234"}.
 */
package app.auth.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyRequest {
    @SerializedName("id")
    private final String id;
    @SerializedName("textCode")
    private final String otpCode;

    public VerifyRequest(String id, String otpCode) {
        this.id = id;
        this.otpCode = otpCode;
    }

    @Override
    public String toString() {
        return "VerifyRequest{" +
                "id = '" + id + '\'' +
                ",textCode = '" + otpCode + '\'' +
                "}";
    }
}
