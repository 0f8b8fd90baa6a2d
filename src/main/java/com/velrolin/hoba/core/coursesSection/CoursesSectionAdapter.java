/*
 * Turns a list of SectionItem into RecyclerView rows, inflating the courses_item layout for each
 * row and wrapping it in CourseViewHolder. The list is the caller's own object, so the row count
 * follows whatever the caller puts in it.
 */
package com.velrolin.hoba.core.coursesSection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;

import java.util.ArrayList;

import sections.SectionItem;

public class CoursesSectionAdapter extends RecyclerView.Adapter {

	/**
	 * Held by reference, so changes the caller makes after the adapter is set need a notify call
	 * to reach the list view.
	 */
	public final ArrayList<SectionItem> items;
	public final Context context;

	public interface ItemClickListener {

	}

	public CoursesSectionAdapter(Context context, ArrayList<SectionItem> items, ItemClickListener listener) {
		this.context = context;
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.courses_item, parent,
				false);
		return new CourseViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates CourseViewHolder.
		final CourseViewHolder mHolder = (CourseViewHolder) holder;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class CourseViewHolder extends RecyclerView.ViewHolder {

		public ImageView thumbnail;


		public CourseViewHolder(View itemView) {
			super(itemView);

			thumbnail = itemView.findViewById(R.id.playList_img);

			TextView title = itemView.findViewById(R.id.playList_title);
			TextView duration = itemView.findViewById(R.id.duration);
			TextView complete = itemView.findViewById(R.id.complete);
		}

	}
}
