/*
 * Checked exception that carries the session a failed step belongs to.
 */
package oblanex.runtime;

/**
 * A failed extraction step; sessionId is -1 when no session is to blame.
 */
public final class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
