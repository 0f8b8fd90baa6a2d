/*
 * Empty ViewModel that the new-home fragment creates and hands to its layout binding.
 */
package com.velrolin.hoba.core.newHome;

import androidx.lifecycle.ViewModel;

public class NewHomeViewHolder extends ViewModel {
}
