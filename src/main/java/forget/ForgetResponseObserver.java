/*
 * Only the value 1 reacts, calling showResultDialog with the success text. The initial value and
 * every other value pass silently. The Integer is unboxed for the comparison, so null would throw.
 */
package forget;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordFragment;

/**
 * The LiveData starts at 0; 1 means the server sent the reset mail, which a dialog tells.
 */
public class ForgetResponseObserver implements Observer<Integer> {
    public final ForgetPasswordFragment fragment;

    public ForgetResponseObserver(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer result) {
        if (result == 1) {
            fragment.showResultDialog(fragment.getActivity(), "Done", "check your Gmail", R.drawable.icon_care_success, "ok", "cancel", 1);
        }
    }
}
