/*
 * Carries the four identifiers a subclass needs to locate its work; all of them are final and
 * public, fixed when the task is built.
 */
package extraction;

/**
 * One step of extracting a pack of a session, in the pack's version/versionTag folder.
 */
public abstract class ExtractionTask {
    public final int sessionId;
    public final String packName;
    public final int version;
    public final long versionTag;

    public ExtractionTask(int sessionId, String packName, int version, long versionTag) {
        this.sessionId = sessionId;
        this.packName = packName;
        this.version = version;
        this.versionTag = versionTag;
    }
}
