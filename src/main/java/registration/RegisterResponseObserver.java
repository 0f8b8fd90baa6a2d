/*
 * Handles a successful registration response. It stores the response on the fragment and asks the
 * view model to send a code for the returned user id. It then shows a bottom dialog whose only
 * action leads to login.
 */
package registration;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterFragment;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

import app.auth.verify.SendCodeRequest;

import androidx.appcompat.content.res.AppCompatResources;

public class RegisterResponseObserver implements Observer {

    public final RegisterFragment fragment;

    public RegisterResponseObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        RegisterResponse registerResponse = (RegisterResponse) value;
        // Stored on the fragment because RegisterResultObserver reads it later to decide whether
        // to open the verify screen.
        fragment.registerResponse = registerResponse;
        fragment.viewModel.SendCode(new SendCodeRequest(registerResponse.getUserId()));
        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.dialog_custom_yeees_bg));
        // Full width, content height, anchored at the bottom of the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Not cancelable, so a back press or an outside touch cannot close it, and the ok button
        // is the only exit.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        Button ok = dialog.findViewById(R.id.ok);
        Button cancel = dialog.findViewById(R.id.cancel);
        ok.setText("تسجيل دخول");
        // LoginNavigationListener navigates to login and dismisses this dialog.
        ok.setOnClickListener(new LoginNavigationListener(fragment, dialog));
        // INVISIBLE rather than GONE keeps the cancel button's space in the layout.
        cancel.setVisibility(View.INVISIBLE);
        TextView bodyTxt = dialog.findViewById(R.id.dialog_text);

        bodyTxt.setText("محتاجك دلوقتى تعمل تسجيل دخول بنفس الايميل والباسورد ال انت لسه كاتبهم  ");
        TextView headerTxt = dialog.findViewById(R.id.dialog_title);
        headerTxt.setText("جاوبت كل الاسئله صح عااش ");
        ImageView img = dialog.findViewById(R.id.dialog_img);
        img.setImageDrawable(AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.reset_okay_icon));
        dialog.show();

        Log.e("RegisterFragment", registerResponse.toString());

    }
}
