/*
 * Base binding for a card item layout that keeps four image views out of the fourteen views a
 * subclass constructor passes in; the text views and the card view are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ImageView cardIcon;

  public final ImageView deleteIcon;

  public final ImageView shareIcon;

  public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView cardDescription, TextView cardDescriptionTxt,
      TextView cardExpiary, CardView cardImage, TextView cardName, TextView cardNameTxt,
      ImageView cardNumer, TextView cardNumerTxt, TextView cardTitle, ImageView deleteIcon,
      ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    // cardIcon holds the view passed as cardNumer, since the constructor has no parameter of its
    // own for it.
    this.cardIcon = cardNumer;
    this.deleteIcon = deleteIcon;
    this.shareIcon = shareIcon;
  }
}
