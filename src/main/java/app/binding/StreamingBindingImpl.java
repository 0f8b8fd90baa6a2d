/*
 * Connects the streaming layout, twelve id-mapped views under a ConstraintLayout root, to
 * StreamingBinding. Construction maps the views into a thirteen-slot array, passes them up, tags
 * the root and marks a rebind, and executeBindings then only clears dirtyFlags. Unlike the sibling
 * bindings, setVariable forwards the view model to bindViewModel, but that method's body is empty,
 * so no view changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingViewModel;

public class StreamingBindingImpl extends StreamingBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll call replaces it with 0x2. Any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 12, and index 0 is the ConstraintLayout root. The casts in the private
        // constructor read these numbers.
        sViewsWithIds.put(R.id.PlayerViewC, 1);
        sViewsWithIds.put(R.id.PlayerView, 2);
        sViewsWithIds.put(R.id.easyCountDownTextview, 3);
        sViewsWithIds.put(R.id.L, 4);
        sViewsWithIds.put(R.id.link1, 5);
        sViewsWithIds.put(R.id.Link2, 6);
        sViewsWithIds.put(R.id.link3, 7);
        sViewsWithIds.put(R.id.link4, 8);
        sViewsWithIds.put(R.id.descTitle, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.QuizTitle, 11);
        sViewsWithIds.put(R.id.quiz_rv, 12);
    }

    public StreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the twelve mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private StreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so descriptionText comes from bindings[10],
        // the countdown view from bindings[3] and the quiz list from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (ir.samanjafari.easycountdowntimer.EasyCountDownTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: 0x2 after the constructor, so hasPendingBindings is true until
                // executeBindings resets the field to 0.
                dirtyFlags = 0x2L;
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
        // Variable id 3 takes the view model.
        if (BR.viewModel == variableId) {
            // The cast happens before the call, so a wrong type throws ClassCastException and null
            // reaches bindViewModel as null.
            bindViewModel((StreamingViewModel) variable);
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The empty body keeps nothing, sets no dirty flag and requests no rebind, so the forwarded
     * model has no effect.
     */
    @Override
    public void bindViewModel(@Nullable StreamingViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
