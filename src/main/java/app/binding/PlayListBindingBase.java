/*
 * Abstract binding for the playlist screen that keeps typed references to eleven of the fifteen
 * views passed by a subclass constructor, among them the MotionLayout, the course RecyclerView and
 * the price and title texts. The fixed title, the scroll view, the image card and the line view
 * are received but not stored. Subclasses implement setViewModel for PlayListViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.playLists.PlayListViewModel;

public abstract class PlayListBindingBase extends ViewDataBinding {
  public final ImageView back;

  public final ImageView backAnim;

  public final ImageView buy;

  /**
   * In PlayListFragmentBinding this is slot 0 of the bindings array, the layout root.
   */
  public final MotionLayout courseDetails;

  public final TextView courseDetailsText;

  public final RecyclerView courseRec;

  public final ImageView playlistImg;

  public final TextView playlistTitle;

  public final TextView price;

  public final TextView videosNumber;

  public final Button whats;

  /**
   * The parameter order has to match the casts in the subclass constructor, because each argument
   * comes from a fixed bindings-array slot.
   */
  public PlayListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Fixedtitle, ImageView back, ImageView backAnim, ImageView buy,
      MotionLayout courseDetails, NestedScrollView courseDetailsScroll, TextView courseDetailsText,
      RecyclerView courseRec, CardView imgCard, TextView line, ImageView playlistImg,
      TextView playlistTitle, TextView price, TextView videosNumber, Button whats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backAnim = backAnim;
    this.buy = buy;
    this.courseDetails = courseDetails;
    this.courseDetailsText = courseDetailsText;
    this.courseRec = courseRec;
    this.playlistImg = playlistImg;
    this.playlistTitle = playlistTitle;
    this.price = price;
    this.videosNumber = videosNumber;
    this.whats = whats;
  }

  public abstract void setViewModel(PlayListViewModel viewModel);
}
