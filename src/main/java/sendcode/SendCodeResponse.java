package sendcode;

/**
 * The reply of the send-code and forget-password calls; its callers only check that it came.
 */
public class SendCodeResponse {
}
