/*
 * A RecyclerView adapter that shows each CoursesItem as a row with its name, playlist count,
 * duration rounded to hours, price and a thumbnail loaded with Glide. Taps reach the adapter's
 * public listener through a CourseItemClickListener created on each bind.
 */
package com.velrolin.hoba.core.courses;

import com.bumptech.glide.Glide;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.util.List;


public class CoursesAdapter extends RecyclerView.Adapter {
    /**
     * Keeps the caller's list reference, so changes to that list appear only after the adapter is
     * notified.
     */
    public List<CoursesItem> items;

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handler.
     */
    public OnCourseClickListener listener;

    public CoursesAdapter(List<CoursesItem> items) {
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_item, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;

        final CoursesItem item = items.get(position);
        Log.e("All Free", "" + item.getBackground());

        viewHolder.titleText.setText(item.getName());
        viewHolder.itemNumberText.setText(item.getPlaylistsCount() + " Item");

        // Treats duration as seconds and rounds to the nearest hour: 5400 gives 1.5, shown as "2
        // hour"; 1700 gives about 0.47, shown as "0 hour".
        long getHourDuration = Math.round(item.getDuration() / 3600.0);

        viewHolder.durationText.setText(getHourDuration + " hour");
        viewHolder.priceText.setText(item.getBeforePrice().getPrice() + " LE");


        Glide.with(viewHolder.itemView)
                .load(item.getBackground())
                .placeholder(R.drawable.testphoto)
                .into(viewHolder.thumbnail);

        if (listener != null) {
            // A new listener on each bind captures this row's item and position.
            viewHolder.itemView.setOnClickListener(new CourseItemClickListener(this, item, position));
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's views once at creation, so binding does no lookups.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView itemNumberText;
        public TextView titleText;
        public TextView priceText;
        public TextView durationText;

        public CourseViewHolder(View view) {
            super(view);

            this.thumbnail = view.findViewById(R.id.playList_img);
            this.titleText = view.findViewById(R.id.playList_title);
            this.itemNumberText = view.findViewById(R.id.itemNumber);
            this.durationText = view.findViewById(R.id.item_duration);
            this.priceText = view.findViewById(R.id.price);

        }

    }

    // event handling
    public interface OnCourseClickListener {
        void onCourseClick(CoursesItem item, final int position);
    }
}
