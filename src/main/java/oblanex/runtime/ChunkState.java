/*
 * Per-chunk flag telling whether a chunk is available. It is mutable so the flag can change in
 * place.
 */
package oblanex.runtime;

public final class ChunkState {
    public boolean available;

    public ChunkState(boolean available) {
        this.available = available;
    }
}
