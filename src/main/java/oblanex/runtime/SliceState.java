/*
 * Describes one slice of a pack: its id, the hash and size of its uncompressed form, its chunk
 * states, and its compression and patch format codes. All fields are final.
 */
package oblanex.runtime;

import java.util.List;

public final class SliceState {
    public final String sliceId;
    /**
     * Kept as text. VerifyTask compares slices against a SHA-256 hex string.
     */
    public final String uncompressedHash;
    public final long uncompressedSize;
    /**
     * Each entry's available flag can change even though the list reference is final.
     */
    public final List<ChunkState> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceState(String sliceId, String uncompressedHash, long uncompressedSize, List<ChunkState> chunks,
            int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.uncompressedHash = uncompressedHash;
        this.uncompressedSize = uncompressedSize;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
