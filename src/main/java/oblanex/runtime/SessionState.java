/*
 * Immutable record linking a session id and app version code to the state of the pack being
 * downloaded.
 */
package oblanex.runtime;

public final class SessionState {
    public final int sessionId;
    public final int appVersionCode;
    public final PackState packState;

    public SessionState(int sessionId, int appVersionCode, PackState packState) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.packState = packState;
    }
}
