/*
 * A view model with no state or behavior of its own.
 */
package com.velrolin.hoba.core.buy;

import androidx.lifecycle.ViewModel;

public class BuyViewModel extends ViewModel {

    public BuyViewModel() {
        super();
    }
}
