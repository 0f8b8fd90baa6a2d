package extraction;

/**
 * One step of extracting a pack of a session.
 */
public abstract class ExtractionTask {
    public final int sessionId;
    public final String packName;
    public final int version;

    public ExtractionTask(int sessionId, String packName, int version) {
        this.sessionId = sessionId;
        this.packName = packName;
        this.version = version;
    }
}
