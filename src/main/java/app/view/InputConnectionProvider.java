package app.view;

import android.view.inputmethod.BaseInputConnection;

public final class InputConnectionProvider extends w9.j_2 implements v9.a_2 {
    public final ViewInputService owner;

    public InputConnectionProvider(ViewInputService owner) {
        super( 0 );
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Every call builds a new BaseInputConnection on the owner's view; false means it is not a
        // full editor.
        return new BaseInputConnection( this.owner.view, false );
    }
}
