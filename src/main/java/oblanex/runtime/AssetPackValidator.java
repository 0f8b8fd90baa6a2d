package oblanex.runtime;

/**
 * Checks a pack's files; handed to the runtime's parts as they are built.
 */
public final class AssetPackValidator {
}
