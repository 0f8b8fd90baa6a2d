/*
 * Zero-argument function that builds a new BaseInputConnection on the owner's view with full
 * editing off on every call, so callers never share one connection.
 */
package app.view;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputConnectionProvider extends Lambda implements Function0 {
    public final ViewInputService owner;

    public InputConnectionProvider(ViewInputService owner) {
        super( 0 );
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new BaseInputConnection( this.owner.view, false );
    }
}
