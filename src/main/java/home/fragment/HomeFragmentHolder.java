/*
 * Forwards each chip check from the chips adapter to the home fragment's view model, passing the
 * chip and its position unchanged so the view model can refresh the data.
 */
package home.fragment;

import adapter.ChipsAdapter;

import com.velrolin.hoba.core.home.HomeFragment;
import com.google.android.material.chip.Chip;

public class HomeFragmentHolder implements ChipsAdapter.OnChipCheckedListener {

    public final HomeFragment homeFragment;


    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChipChecked(Chip chip, int position) {
        homeFragment.viewModel.refreshDataOnChipChecked(chip, position);
    }
}
