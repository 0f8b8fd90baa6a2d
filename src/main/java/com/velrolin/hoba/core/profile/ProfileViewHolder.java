/*
 * An empty ViewModel that ProfileFragment attaches to the profile layout.
 */
package com.velrolin.hoba.core.profile;

import androidx.lifecycle.ViewModel;

public class ProfileViewHolder extends ViewModel {
}
