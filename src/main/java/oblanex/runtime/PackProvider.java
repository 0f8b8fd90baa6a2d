package oblanex.runtime;

/**
 * Hands out the asset pack manager once the runtime's components are switched on.
 */
public final class PackProvider {
}
