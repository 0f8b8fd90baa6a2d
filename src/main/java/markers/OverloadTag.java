package markers;

/**
 * Tells one constructor overload from another.
 */
public final class OverloadTag {
}
