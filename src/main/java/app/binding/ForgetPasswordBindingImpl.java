/*
 * Wires the forgot-password layout, four id-mapped views under a scrolling root, to
 * ForgetPasswordBinding without binding data. The constructor maps the views into a five-slot
 * array, passes them up by index, tags the root and sets a pending rebind, which executeBindings
 * only clears. setVariable and bindViewModel accept the view model but keep nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordViewModel;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 4, and index 0 is the root container. The private constructor's casts
        // read these same numbers.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.Gmail, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }

    public ForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the four mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so bindings[3] becomes emailInput and
        // bindings[4] becomes sendButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: -1 from the initializer, 0x2 after this call in the constructor, and 0
                // once executeBindings runs, at which point hasPendingBindings turns false.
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
        // Variable id 3 takes the view model, which this layout does not bind
        if (BR.viewModel == variableId) {
            // Null passes the cast, and another type throws ClassCastException. The value is not
            // kept, yet true is returned.
            ForgetPasswordViewModel viewModel = (ForgetPasswordViewModel) variable;
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable ForgetPasswordViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the same lock used by invalidateAll. No view is
            // written.
            dirtyFlags = 0;
        }
    }
}
