/*
 * Wires the splash layout, three id-mapped views under a LinearLayout root, to SplashBinding
 * without binding data. The constructor maps the views into a four-slot array and passes them up.
 * It then clears the root's tag, stores this binding on the root and marks a rebind, which
 * executeBindings only clears. setVariable and bindViewModel take a SplashViewModel but keep
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.splash.SplashViewModel;

public class SplashBindingImpl extends SplashBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 3, and index 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the three mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's parameters, so bindings[3], the pager, is passed before
        // bindings[2], the video view, even though their indexes run the other way.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: -1 from the initializer, 0x2 after the constructor's call, then 0 after
                // executeBindings, at which point hasPendingBindings returns false.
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
            // Null passes the cast, and a wrong type throws ClassCastException. Nothing is stored,
            // yet true is returned.
            SplashViewModel viewModel = (SplashViewModel) variable;
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable SplashViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view content changes.
            dirtyFlags = 0;
        }
    }
}
