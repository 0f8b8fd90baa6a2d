/*
 * Extraction task for the last step. ExtractionHandler marks it by creating a "completed" file in
 * the version folder.
 */
package oblanex.runtime;

import extraction.ExtractionTask;

/**
 * Marks a pack version as extracted.
 */
public final class CompletionTask extends ExtractionTask {

    public CompletionTask(int sessionId, String packName, int version, long versionTag) {
        super(sessionId, packName, version, versionTag);
    }
}
