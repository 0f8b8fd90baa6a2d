/*
 * Global layout callback tied to a ViewInputService; on each layout pass it only checks that the
 * owner reference is non-null, throwing NullPointerException when it is null.
 */
package app.view;

import android.view.ViewTreeObserver;

import java.util.Objects;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewInputService owner;

    public LayoutListener(ViewInputService owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Objects.requireNonNull(this.owner);
    }
}
