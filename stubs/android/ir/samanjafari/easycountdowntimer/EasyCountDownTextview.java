package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for EasyCountDownTextview, which no registry serves: a text that counts down to zero
 * once a second. setTime(days, hours, minutes, seconds) sets the time, startTimer() starts it.
 */
public class EasyCountDownTextview extends TextView {
    private long remainingSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainingSeconds > 0) {
                remainingSeconds--;
                show();
                postDelayed(this, 1000);
            }
        }
    };

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int days, int hours, int minutes, int seconds) {
        remainingSeconds = ((days * 24L + hours) * 60 + minutes) * 60 + seconds;
        show();
    }

    public void startTimer() {
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d",
                remainingSeconds / 3600, remainingSeconds / 60 % 60, remainingSeconds % 60));
    }
}
