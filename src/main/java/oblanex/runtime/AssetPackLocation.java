package oblanex.runtime;

/**
 * Where packs are stored; handed to the pack file storage.
 */
public final class AssetPackLocation {
}
