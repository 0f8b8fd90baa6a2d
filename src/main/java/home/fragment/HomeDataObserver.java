/*
 * Replaces the chip adapter's items with each new groups response, then has the adapter redraw all
 * of them, since assigning the list alone does not update the view.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import groups.GroupsResponse;

import com.velrolin.hoba.core.home.HomeFragment;

public class HomeDataObserver implements Observer<GroupsResponse> {
    public final HomeFragment homeFragment;

    public HomeDataObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(GroupsResponse chipGroupData) {
        homeFragment.adapter.items = chipGroupData.getItems();
        // Tell the adapter's observers that the data changed.
        homeFragment.adapter.notifyDataSetChanged();
    }
}
