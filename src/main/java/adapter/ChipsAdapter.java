/*
 * Declares only the callback a chip group uses to report the checked chip and its position.
 */
package adapter;

import com.google.android.material.chip.Chip;

/**
 * The home screen's chips: a listener told which chip was checked.
 */
public class ChipsAdapter {

    public interface OnChipCheckedListener {
        void onChipChecked(Chip chip, int position);
    }
}
