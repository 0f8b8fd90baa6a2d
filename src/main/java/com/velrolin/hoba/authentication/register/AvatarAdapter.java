/*
 * Shows a grid of avatar images from a list of drawable ids and marks one as chosen. Each bind
 * sets the image and picks the highlight or plain background by comparing the position with
 * selectedPosition. It also attaches an AvatarClickListener for that position, which updates
 * selectedPosition and redraws the list so the highlight moves. selectedPosition starts at 0, so
 * the first avatar is highlighted before any tap.
 */
package com.velrolin.hoba.authentication.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;

import java.util.ArrayList;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

    public final Context context;



     public final ArrayList<Integer> avatarResIds;

    /**
     * Must be an AvatarSelectionHandler before the first tap, because AvatarClickListener casts it
     * to that type.
     */
    public AvatarSelectionListener listener;

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.avatar_item, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        // Set the image resource for this position
        holder.avatarImage.setImageResource(avatarResIds.get(position));

        // Highlight the selected avatar
        if (position == selectedPosition) {
            holder.avatarImage.setBackgroundResource(R.drawable.selected_avatar); // Change background for selected avatar
        } else {
            holder.avatarImage.setBackgroundResource(R.drawable.intro_image); // Reset background for unselected avatars
        }

        // A new listener per bind stores the position current at bind time, and a recycled holder
        // gets a fresh one when it is bound again.
        holder.avatarImage.setOnClickListener(new AvatarClickListener(this,position));

    }
    @Override
    public int getItemCount() {
        return avatarResIds.size();
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.avatar_image);
        }
    }

    public AvatarAdapter(Context context, ArrayList<Integer> avatarResIds) {
        this.context = context;
        this.avatarResIds = avatarResIds;
    }




    public interface AvatarSelectionListener {
    }

    // Track the selected position
    public int selectedPosition = 0;
}
