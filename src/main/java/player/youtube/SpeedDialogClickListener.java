/*
 * Opens the playback-speed dialog from the player's menu button. It builds a cancelable Dialog
 * using the fragment as its Context, hides six of the speed options, pre-selects the saved speed
 * and hands the radio group to SpeedChangeListener.
 */
package player.youtube;

import androidx.appcompat.content.res.AppCompatResources;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.yT.YtPlayerFragment;

public class SpeedDialogClickListener implements View.OnClickListener {
    public final YtPlayerFragment fragment;

    public SpeedDialogClickListener(YtPlayerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(fragment);
        dialog.setContentView(R.layout.custom_speed_dialog);
        dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(fragment,R.drawable.dialog_custom_yeees_bg));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        RadioGroup radioGroup =dialog.findViewById(R.id.speed_radio_group);
        View x1_25 = dialog.findViewById(R.id.x125);
        View x1_75 = dialog.findViewById(R.id.x175);
        View x2_25 = dialog.findViewById(R.id.x225);
        View x1_5 = dialog.findViewById(R.id.x115);
        View x_16_5 = dialog.findViewById(R.id.x165);
        View x2_x = dialog.findViewById(R.id.x215);

        // These six are hidden on every open. SpeedChangeListener applies a rate only for x1, x2
        // and x150, so any other option left visible would do nothing.
        x1_25.setVisibility(View.GONE);
        x1_75.setVisibility(View.GONE);
        x2_25.setVisibility(View.GONE);
        x1_5.setVisibility(View.GONE);
        x_16_5.setVisibility(View.GONE);
        x2_x.setVisibility(View.GONE);

        // the saved speed is the id of the last checked radio button
        SharedPreferences preferences = fragment.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        // The string "null" marks that nothing is saved yet, in which case x1 is checked. Any
        // other stored value must be an integer string written by SpeedChangeListener, or parseInt
        // throws NumberFormatException.
        String Preferences_Speed = preferences.getString("speed", "null");
        int speedId = R.id.x1;
        if (!Preferences_Speed.matches("null")){
            speedId = Integer.parseInt(Preferences_Speed);
        }
        // The saved option is checked before the listener is attached. This keeps the
        // pre-selection from triggering SpeedChangeListener, which would save again and dismiss
        // the dialog before it is even shown.
        radioGroup.check(speedId);
        radioGroup.setOnCheckedChangeListener(new SpeedChangeListener(fragment, dialog));
        dialog.show();
    }

}
