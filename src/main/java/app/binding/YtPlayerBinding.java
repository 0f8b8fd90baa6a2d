/*
 * Binds the video player layout: a constraint layout root holding the player view, the inc view
 * and two text views. Construction maps the tree into five slots and passes them to
 * AbstractYtPlayerBinding in its parameter order. It then clears the root's tag, registers the
 * binding and schedules a full rebind; executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class YtPlayerBinding extends AbstractYtPlayerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots by id: inc is 1, setar1 is 2, setar2 is 3 and YTPlayerView is 4. Slot 0 is the root,
    // giving five slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc, 1);
    sViewsWithIds.put(R.id.setar1, 2);
    sViewsWithIds.put(R.id.setar2, 3);
    sViewsWithIds.put(R.id.YTPlayerView, 4);
  }

  public YtPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private YtPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The player view goes first from slot 4, then inc from slot 1. As a result, setar1 becomes
    // pauseLabel and setar2 becomes pauseOverlay.
    super(bindingComponent, root, 0
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, and a value of the wrong type makes the cast throw.
    if (BR.viewModel == variableId) {
      setYtPlayerViewModel((com.velrolin.hoba.core.yT.YtPlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void setYtPlayerViewModel(@Nullable com.velrolin.hoba.core.yT.YtPlayerViewModel YtPlayerViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2 requests a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
