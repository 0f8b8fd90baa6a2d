/*
 * Connects the courses layout's fourteen id-mapped views, which sit under a motion layout root, to
 * the CoursesBinding fields, while binding no data. Construction maps the views by id into an
 * array, casts them and passes them up, then tags the root and marks the binding dirty. The later
 * rebind pass only clears dirtyFlags. setVariable and bindViewModel accept a CoursesViewModel
 * without keeping it, so this class changes no view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.CoursesViewModel;

public class CoursesBindingImpl extends CoursesBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1, and the constructor's invalidateAll call replaces it with 0x2. Any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Indexes run 1 to 14, with index 0 left for the root. The private constructor reads each
        // view back at the index given here.
        sViewsWithIds.put(R.id.playList_title, 1);
        sViewsWithIds.put(R.id.videos_number, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.course_description, 4);
        sViewsWithIds.put(R.id.course_description_text, 5);
        sViewsWithIds.put(R.id.whats, 6);
        sViewsWithIds.put(R.id.img_card, 7);
        sViewsWithIds.put(R.id.playList_img, 8);
        sViewsWithIds.put(R.id.back_anim, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.Fixed_Title, 12);
        sViewsWithIds.put(R.id.course_rec, 13);
        sViewsWithIds.put(R.id.buy, 14);
    }

    public CoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the fourteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as motionLayout, so that field and the root view are
        // the same object. The remaining casts follow the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        // Because motionLayout is bindings[0], this clears the root view's tag before setRootTag
        // stores this binding on it.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: -1 from the initializer, then 0x2 after the constructor's call, so
                // hasPendingBindings returns true until executeBindings sets 0. Writing under the
                // lock keeps the other two methods from seeing a partial update of the long.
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
            // Null passes the cast, and a wrong type throws ClassCastException. The value is
            // dropped, but the id is still reported as accepted.
            CoursesViewModel viewModel = (CoursesViewModel) variable;
        }
        else {
            // Ids other than the view model's are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The empty body stores nothing, sets no dirty flag and requests no rebind.
     */
    @Override
    public void bindViewModel(@Nullable CoursesViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag that invalidateAll set. No views are updated.
            dirtyFlags = 0;
        }
    }
}
