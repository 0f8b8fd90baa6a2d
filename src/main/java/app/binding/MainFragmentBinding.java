/*
 * Binds the main fragment layout, showing the value of the view model's data LiveData as the title
 * text. setViewModel, or a change of that LiveData, sets a dirty bit and requests a rebind;
 * executeBindings then reads and clears the flags under the lock, re-registers the LiveData
 * observer and writes the string into titleText. The dirty bits are 0x1 for the data LiveData, 0x2
 * for the view model and 0x4 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velrolin.hoba.MainViewModel;
import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class MainFragmentBinding extends MainBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // getData goes to slot 2 of the three-slot array built below; the constructor reads slot 0 as
    // the root layout and slot 1 as titleText.
    sViewsWithIds.put(R.id.getData, 2);
  }

  public long mDirtyFlags = -1L;

  public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed-field slot, used as id 0 for viewModel.data.
    super(bindingComponent, root, 1, (TextView) bindings[1], (Button) bindings[2]);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the data LiveData registered in executeBindings; any other id is
            // ignored.
            return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(MutableLiveData<String> ViewModelData, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; any other property id returns false, so the
    // change is dropped.
    if (fieldId == 0) {
      synchronized(this) {
      mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    String viewModelDataValue = null;

    // Mask 0x7 covers all three bits, so any change to the view model or the data, or a full
    // invalidation, recomputes the text; for example, flags of 0x2 after setViewModel pass this
    // test.
    if ((dirtyFlags & 0x7L) != 0) {
                LiveData<?> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when viewModel is null.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = (String) viewModelData.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null LiveData value leaves viewModelDataValue null, and that
            // null is what setText receives.
            TextViewBindingAdapter.setText(this.titleText, viewModelDataValue);
    }
  }
}
