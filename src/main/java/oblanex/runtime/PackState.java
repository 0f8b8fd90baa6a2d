/*
 * Describes one pack download: its name, version, total bytes and slices. Only status can change
 * after construction. The slices list is kept as the reference that was passed in.
 */
package oblanex.runtime;

import java.util.List;

public final class PackState {
    public final String packName;
    public final long packVersion;
    public int status;
    public final long totalBytesToDownload;
    public final List<SliceState> slices;

    public PackState(String packName, long packVersion, int status, long totalBytesToDownload, List<SliceState> slices) {
        this.packName = packName;
        this.packVersion = packVersion;
        this.status = status;
        this.totalBytesToDownload = totalBytesToDownload;
        this.slices = slices;
    }
}
