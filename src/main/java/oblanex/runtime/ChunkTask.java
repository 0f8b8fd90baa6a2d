/*
 * Extraction task carrying one chunk's bytes. ExtractionHandler.handleChunkTask writes them to
 * chunks/sliceId/chunkIndex inside the pack version's folder.
 */
package oblanex.runtime;

import extraction.ExtractionTask;

/**
 * Writes one downloaded chunk of a slice.
 */
public final class ChunkTask extends ExtractionTask {
    public final String sliceId;
    /**
     * Used as the file name, so the merge step can read the chunks back as 0 up to chunkCount − 1.
     */
    public final int chunkIndex;
    public final byte[] data;

    public ChunkTask(int sessionId, String packName, int version, long versionTag, String sliceId, int chunkIndex, byte[] data) {
        super(sessionId, packName, version, versionTag);
        this.sliceId = sliceId;
        this.chunkIndex = chunkIndex;
        this.data = data;
    }
}
