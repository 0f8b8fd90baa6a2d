package oblanex.runtime;

/**
 * Work that AssetPackExtractor runs under its lock.
 */
public interface ResultSource {
    /**
     * Returns Object, so callers cast the result, as getSession does.
     */
    Object get();
}
