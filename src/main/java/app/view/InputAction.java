package app.view;

/**
 * An action the keyboard asks for.
 */
public interface InputAction {
}
