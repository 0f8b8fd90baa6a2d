/*
 * Carries the RegisterFragment so avatar taps can write the chosen index back to it.
 */
package com.velrolin.hoba.authentication.register;

public class AvatarSelectionHandler implements AvatarAdapter.AvatarSelectionListener {

    public final RegisterFragment fragment;

    public AvatarSelectionHandler(RegisterFragment fragment) {
        this.fragment = fragment;
    }

}
