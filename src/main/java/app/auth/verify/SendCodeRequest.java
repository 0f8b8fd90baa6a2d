package app.auth.verify;

import p8.b_2;

/**
 * Holds only the user id; with no constructor or setter in this class, userId stays null unless
 * set reflectively.
 */
public class SendCodeRequest {
    @b_2("userId")
    private String userId;

    @Override
    public String toString() {
        // A null userId prints as the text null.
        return "SendCodeRequest{" +
                "userId = '" + userId + '\'' +
                "}";
    }
}
