/*
 * Reads the verify screen's one required argument, a RegisterResponse under the key "userId", out
 * of a Bundle into a map and exposes it through getUserId. equals, hashCode and toString all read
 * that single entry.
 */
package app.auth.verify;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyFragmentArgs  {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static VerifyFragmentArgs fromBundle(Bundle bundle) {
        VerifyFragmentArgs __result = new VerifyFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own RegisterResponse class
        // rather than relying on the framework's loader.
        bundle.setClassLoader(VerifyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userId")) {
            RegisterResponse userId;
            // The check is on the class, not the stored value, so a null mapped under the key
            // passes and is stored as null.
            if (Parcelable.class.isAssignableFrom(RegisterResponse.class) || Serializable.class.isAssignableFrom(RegisterResponse.class)) {
                userId = (RegisterResponse) bundle.get("userId");
            } else {
                throw new UnsupportedOperationException(RegisterResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RegisterResponse getUserId() {
        return (RegisterResponse) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifyFragmentArgs that = (VerifyFragmentArgs) object;
        if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the user value contributes, so an instance whose value is null hashes to 31 (31 * 1
        // + 0).
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyFragmentArgs{"
                + "userId=" + getUserId()
                + "}";
    }
}
