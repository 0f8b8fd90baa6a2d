/*
 * Extraction task for joining the chunk files of one slice into the slice file.
 */
package oblanex.runtime;

import extraction.ExtractionTask;

/**
 * Joins the chunks of a slice, in order, into the slice.
 */
public final class MergeTask extends ExtractionTask {
    public final String sliceId;
    /**
     * The merge reads chunk files 0 up to chunkCount − 1. A count of 0 leaves an empty slice file.
     */
    public final int chunkCount;

    public MergeTask(int sessionId, String packName, int version, long versionTag, String sliceId, int chunkCount) {
        super(sessionId, packName, version, versionTag);
        this.sliceId = sliceId;
        this.chunkCount = chunkCount;
    }
}
