package home.fragment;

import androidx.lifecycle.Observer;

import chips.ChipGroupData;

import com.velrolin.hoba.core.home.HomeFragment;

public class HomeDataObserver implements Observer<ChipGroupData> {
    public final HomeFragment homeFragment;

    public HomeDataObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(ChipGroupData chipGroupData) {
        // The adapter's list is replaced, not merged, so the notification below is what makes the
        // new items show.
        homeFragment.adapter.items = chipGroupData.getItems();
        // Tell the adapter's observers that the data changed.
        homeFragment.adapter.a.b();
    }
}
