/*
 * Unchecked exception that AssetPackExtractor.getSession throws for an unknown session id.
 */
package oblanex.runtime;

public final class SessionNotFoundException extends RuntimeException {

    public SessionNotFoundException(String message) {
        super(message);
    }
}
