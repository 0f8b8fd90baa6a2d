/*
 * Holds the view and a lazy base connection that an InputConnectionProvider, given this service,
 * creates on first read. The lazy uses LazyThreadSafetyMode.NONE, which takes no lock, so it must
 * be read from one thread only.
 */
package app.view;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Text input for a view; its base connection is built once, on first use.
 */
public final class ViewInputService {
    public final View view;
    public final Lazy<BaseInputConnection> baseInputConnection;

    @SuppressWarnings("unchecked")
    public ViewInputService(View view) {
        this.view = view;
        this.baseInputConnection = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InputConnectionProvider(this));
    }
}
