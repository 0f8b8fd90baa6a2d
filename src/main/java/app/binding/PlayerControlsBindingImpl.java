/*
 * Binds the player controls layout, twelve id-mapped views under a ConstraintLayout root, to
 * PlayerControlsBinding without writing data to any view. Construction maps the views into a
 * thirteen-slot array, passes them up, tags the root and marks a rebind, and executeBindings only
 * clears dirtyFlags. setVariable accepts two variable ids, one for a StreamingViewModel and one
 * for a StreamingFragment, and stores neither.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;
import com.velrolin.hoba.core.stream.StreamingViewModel;

public class PlayerControlsBindingImpl extends PlayerControlsBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll call replaces it with 0x4. Only whether it
     * is zero matters to hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 12, with index 0 left for the root. The casts in the private
        // constructor depend on these exact numbers.
        sViewsWithIds.put(R.id.ic_description, 1);
        sViewsWithIds.put(R.id.exo_play, 2);
        sViewsWithIds.put(R.id.exo_pause, 3);
        sViewsWithIds.put(R.id.exo_rew, 4);
        sViewsWithIds.put(R.id.exo_ffwd, 5);
        sViewsWithIds.put(R.id.but_cons, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_duration, 8);
        sViewsWithIds.put(R.id.exo_position, 9);
        sViewsWithIds.put(R.id.exo_fullscreen, 10);
        sViewsWithIds.put(R.id.Speed, 11);
        sViewsWithIds.put(R.id.Quality, 12);
    }

    public PlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the twelve mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12] and bindings[11] go first, as Quality and Speed, and bindings[0] fills the
        // constraintLayout parameter that becomes rootLayout. This list must stay in the base's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout is bindings[0], so this clears the root's tag before setRootTag stores this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 here instead of the 0x2 used by the other bindings. Trace: 0x4 after
                // construction, so hasPendingBindings is true until executeBindings sets 0.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 3 and 1 take the view model and the fragment, neither of which is bound
            if (BR.viewModel == variableId) {
                // Null passes the cast, and a wrong type throws ClassCastException. The model is
                // not kept.
                StreamingViewModel viewModel = (StreamingViewModel) variable;
            }
            else if (BR.mFragment == variableId) {
                // Handled the same way for the fragment id: the value is cast, then dropped, and
                // true is returned.
                StreamingFragment fragment = (StreamingFragment) variable;
            }
            else {
                // Any id besides these two returns false.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without touching any view.
            dirtyFlags = 0;
        }
    }
}
