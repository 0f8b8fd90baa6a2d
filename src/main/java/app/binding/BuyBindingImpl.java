/*
 * Attaches a layout of twelve id-mapped views under a scrolling root to the card-item base
 * binding, without putting any data into them. The public constructor collects the views through
 * mapBindings, and the private one casts them and hands them to the base class. Every later rebind
 * pass only resets dirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that
 * field under the instance lock, so a pending rebind is reported from construction until the first
 * executeBindings run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.buy.BuyViewModel;

public class BuyBindingImpl extends CardItemBindingBase  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
     * before the binding is used. Any nonzero value counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 12, and index 0 is kept for the root container, which is not in this
        // map. The private constructor reads each view back by these numbers, so an index changed
        // here must also change in the casts below.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.img_card, 4);
        sViewsWithIds.put(R.id.playList_img, 5);
        sViewsWithIds.put(R.id.playList_title, 6);
        sViewsWithIds.put(R.id.course_description, 7);
        sViewsWithIds.put(R.id.playList_duration, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.forReserv, 10);
        sViewsWithIds.put(R.id.whats, 11);
        sViewsWithIds.put(R.id.teleg, 12);
    }

    public BuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the twelve mapped ids plus the root container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException. Arguments follow the base constructor's parameter order, not the
        // index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Runs after the root container's tag has been cleared, and stores this binding on the
        // root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Because executeBindings writes no views,
        // the only effect is the flag cycle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: the initializer leaves -1, the constructor's call sets 0x2, and
                // hasPendingBindings then returns true until executeBindings resets the field to
                // 0. A later call sets 0x2 again and requests another pass.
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
            // A null variable passes the cast, while an object of another type throws
            // ClassCastException. The cast result is discarded, yet this id still returns true.
            BuyViewModel viewModel = (BuyViewModel) variable;
        }
        else {
            // Any other variable id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field is registered and
        // no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that invalidateAll set. No view
            // content is written.
            dirtyFlags = 0;
        }
    }
}
