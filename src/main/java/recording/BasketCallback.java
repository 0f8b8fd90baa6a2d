/*
 * Single-method callback run at the end of the basket animation.
 */
package recording;

/**
 * Told when the basket animation is over.
 */
public interface BasketCallback {
    void onBasketAnimationEnd();
}
