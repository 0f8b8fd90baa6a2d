/*
 * Moves focus when an edit leaves the box holding exactly one character. Typing 7 into an empty
 * box moves to next, while deleting back to empty or pasting two characters leaves focus where it
 * is.
 */
package app.auth.verify;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus to the next code box once a digit is typed.
 */
public class DigitWatcher implements TextWatcher {
    public final EditText next;

    public DigitWatcher(EditText next) {
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            next.requestFocus();
        }
    }
}
