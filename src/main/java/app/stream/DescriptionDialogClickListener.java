/*
 * Opens a description dialog for the current lesson when a view is clicked, using the fragment's
 * lessonDescription, quizCount and activity. Each button inside the dialog gets its own listener,
 * and all of them are built with the same fragment. The back and chat listeners read fragment
 * state when they are clicked, not when the dialog is built, so their behaviour follows whatever
 * the fragment holds at that moment.
 */
package app.stream;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingFragment;

public class DescriptionDialogClickListener implements View.OnClickListener {
    /**
     * Shared with every listener this dialog attaches, so all of them act on the same fragment
     * instance.
     */
    public final StreamingFragment fragment;

    public DescriptionDialogClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the description dialog with chat, PDF and quiz buttons, titled with fragment.lessonDescription.
     */
    @Override
    public void onClick(View view) {
        String title = fragment.lessonDescription;
        int quizCount = fragment.quizCount;
        Activity activity = fragment.getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_descryption);
        // The window fills the screen width and is only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close the dialog. The back image closes it through
        // DismissDialogClickListener, which also reapplies the fragment's fullscreen flags.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        LinearLayout openLink = dialog.findViewById(R.id.chatButton);
        LinearLayout pdfLayout = dialog.findViewById(R.id.pdfButton);
        LinearLayout quiz1 = dialog.findViewById(R.id.quiz1);
        ImageView back = dialog.findViewById(R.id.back);
        LinearLayout quiz2 = dialog.findViewById(R.id.quiz2);
        // A quizCount of 1 hides the second quiz button; its listener is still attached but
        // cannot be reached while the button is gone.
        if (quizCount == 1) {
            quiz2.setVisibility(View.GONE);
        }
        // Each listener gets the fragment and not a copied value, so edits to the fragment's
        // fields before a click change what that click does.
        back.setOnClickListener(new DismissDialogClickListener(fragment, dialog));
        openLink.setOnClickListener(new OpenLinkClickListener(fragment));
        pdfLayout.setOnClickListener(new PdfClickListener(fragment));
        quiz1.setOnClickListener(new Quiz1ClickListener(fragment));
        quiz2.setOnClickListener(new Quiz2ClickListener(fragment));
        TextView titleView = dialog.findViewById(R.id.dialog_text);
        titleView.setText(title);
        dialog.show();
    }
}
