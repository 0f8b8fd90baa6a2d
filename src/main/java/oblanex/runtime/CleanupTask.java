/*
 * Extraction task for the cleanup step. It carries only the session, pack, version and versionTag
 * of its base class.
 */
package oblanex.runtime;

import extraction.ExtractionTask;

/**
 * Removes a pack's stale versions, keeping version and, inside it, versionTag.
 */
public final class CleanupTask extends ExtractionTask {

    public CleanupTask(int sessionId, String packName, int version, long versionTag) {
        super(sessionId, packName, version, versionTag);
    }
}
