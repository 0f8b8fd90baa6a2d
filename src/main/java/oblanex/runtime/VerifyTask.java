/*
 * Extraction task naming a merged slice and the hash it must match.
 */
package oblanex.runtime;

import extraction.ExtractionTask;

/**
 * Checks a merged slice against its SHA-256.
 */
public final class VerifyTask extends ExtractionTask {
    public final String sliceId;
    /**
     * Expected as hex text. ExtractionHandler compares it ignoring case.
     */
    public final String sha256;

    public VerifyTask(int sessionId, String packName, int version, long versionTag, String sliceId, String sha256) {
        super(sessionId, packName, version, versionTag);
        this.sliceId = sliceId;
        this.sha256 = sha256;
    }
}
