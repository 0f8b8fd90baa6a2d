package app.auth.verify;

import p8.b_2;

public class VerifyRequest {
    @b_2("id")
    private final String id;
    @b_2("textCode")
    private final String otpCode;

    public VerifyRequest(String id, String otpCode) {
        this.id = id;
        this.otpCode = otpCode;
    }

    /**
     * The code appears under the label textCode, the annotation value, not the field name.
     */
    @Override
    public String toString() {
        return "VerifyRequest{" +
                "id = '" + id + '\'' +
                ",textCode = '" + otpCode + '\'' +
                "}";
    }
}
