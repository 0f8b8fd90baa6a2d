/*
 * Base type for the profile binding, with no view fields. A subclass passes the root through and
 * implements the view-holder setter that its setVariable reaches.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrolin.hoba.core.profile.ProfileViewHolder;

public abstract class AbstractProfileBinding extends ViewDataBinding {

  public AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileViewHolder(@Nullable ProfileViewHolder profileViewHolder);
}
