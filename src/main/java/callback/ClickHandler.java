/*
 * Forwards a view click to its listener together with the source id fixed at construction, so one
 * listener can tell several click sources apart.
 */
package callback;

import android.view.View;

/**
 * The click callback that the data-binding compiler generates: a click on the view calls the
 * binding's listener with the source id.
 */
public final class ClickHandler implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  public interface OnItemClickListener extends Listener {
    void onMyLessonsClicked(int sourceId, View callbackArg_0);

    /**
     * Implementers of OnItemClickListener receive every click in onMyLessonsClicked, whatever the
     * source id.
     */
    @Override
    default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      onMyLessonsClicked(sourceId, callbackArg_0);
    }
  }
}
