/*
 * Carries the LoginResponse for the navigation action from the verify screen to the home screen.
 * The constructor stores it in the arguments map under "User", getArguments copies it into a
 * Bundle for the navigation component, and getActionId names the destination action. equals,
 * hashCode and toString all read the same map entry, so two instances with equal users compare
 * equal.
 */
package app.auth.verify;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.networking.LoginResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ActionVerifyFragmentToHomeFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionVerifyFragmentToHomeFragment(LoginResponse user) {
    this.arguments.put("User", user);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // If the key is missing, the result is an empty Bundle rather than an error.
    if (arguments.containsKey("User")) {
      LoginResponse user = (LoginResponse) arguments.get("User");
      // The type checks look at the declared class, not the value, so the branch taken is fixed
      // for a build. A null user always takes the Parcelable path, which stores null.
      if (Parcelable.class.isAssignableFrom(LoginResponse.class) || user == null) {
        __result.putParcelable("User", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(LoginResponse.class)) {
        __result.putSerializable("User", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(LoginResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_verifyFragment_to_homeFragment;
  }

  @SuppressWarnings("unchecked")
  public LoginResponse getUser() {
    return (LoginResponse) arguments.get("User");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVerifyFragmentToHomeFragment that = (ActionVerifyFragmentToHomeFragment) object;
    if (arguments.containsKey("User") != that.arguments.containsKey("User")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    // The action id is mixed into the hash, but equals does not compare it, because it is the same
    // constant for every instance.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionVerifyFragmentToHomeFragment(actionId=" + getActionId() + "){"
        + "User=" + getUser()
        + "}";
  }
}
