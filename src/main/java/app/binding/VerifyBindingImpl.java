/*
 * Wires the verification layout, nine id-mapped views under a scrolling root, to VerifyBinding
 * without binding data. The constructor maps the views into a ten-slot array, passes them up in
 * the base's order, tags the root and marks a rebind, and executeBindings only clears dirtyFlags.
 * setVariable and bindViewModel take a VerifyViewModel and keep nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.verify.VerifyViewModel;

public class VerifyBindingImpl extends VerifyBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll call replaces it with 0x2. Any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title1, 2);
        // The boxes take consecutive indexes 3 to 8 in box order, matching the six OTP parameters
        // of the base constructor.
        sViewsWithIds.put(R.id.otp_box_1, 3);
        sViewsWithIds.put(R.id.otp_box_2, 4);
        sViewsWithIds.put(R.id.otp_box_3, 5);
        sViewsWithIds.put(R.id.otp_box_4, 6);
        sViewsWithIds.put(R.id.otp_box_5, 7);
        sViewsWithIds.put(R.id.otp_box_6, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public VerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private VerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9], the submit button, is passed first because the base lists it first. The
        // boxes follow as bindings[3] to bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: -1 from the initializer, 0x2 after this call, and 0 after
                // executeBindings, at which point hasPendingBindings turns false.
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
            // Null passes the cast, and a wrong type throws ClassCastException. The model is
            // dropped, yet true is returned.
            VerifyViewModel viewModel = (VerifyViewModel) variable;
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable VerifyViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending flag. No view is written.
            dirtyFlags = 0;
        }
    }
}
