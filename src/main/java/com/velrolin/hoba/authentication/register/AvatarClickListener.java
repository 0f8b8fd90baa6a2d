/*
 * Handles a tap on one avatar by storing its position as the adapter's selection and saving a
 * one-based index on the fragment. It then redraws every item so only the tapped avatar is
 * highlighted.
 */
package com.velrolin.hoba.authentication.register;

import android.util.Log;
import android.view.View;

public class AvatarClickListener implements View.OnClickListener {

    public final AvatarAdapter adapter;
    public final int position;


    public AvatarClickListener(AvatarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position; // Update selected position
       ((AvatarSelectionHandler) adapter.listener).fragment.selectedAvatarIndex= position + 1;
        Log.v("wwwwwwwwwww",""+ position);


        // Notify adapter that data set has changed
        adapter.notifyDataSetChanged();

    }
}
