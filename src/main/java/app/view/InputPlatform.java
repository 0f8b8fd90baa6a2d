package app.view;

/**
 * The platform's side of text input, which a ConnectionHolder keeps.
 */
public interface InputPlatform {
}
