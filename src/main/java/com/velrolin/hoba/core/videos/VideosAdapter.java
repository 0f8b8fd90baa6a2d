/*
 * Lists videos in a RecyclerView using the rec_video_item layout, filling each row with the video
 * name, a rounded duration and a Glide-loaded thumbnail. The list is held by reference, so the
 * rows read the same list object that VideosFragment owns. Row taps are wired to
 * VideoItemClickListener only when clickListener is non-null. This is how the fragment leaves rows
 * untappable for users who are not enrolled.
 */
package com.velrolin.hoba.core.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.videos.model.VideosItem;

import java.util.List;

import com.bumptech.glide.Glide;

public class VideosAdapter extends RecyclerView.Adapter {

    public List<VideosItem> videos;
    public OnVideoClickListener clickListener;

    public VideosAdapter(List<VideosItem> quizes) {
        this.videos = quizes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_video_item,parent,false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        VideosItem video = videos.get(position);
        videoViewHolder.titleView.setText(video.getVideoName());
        // The duration is divided by 60 and rounded half up, and the result is kept as a double.
        // For example, 150 becomes 2.5, rounds to 3 and shows as "3.0".
        double hour = Math.round(video.getDuration()/60d);
        videoViewHolder.durationView.setText(""+hour);

        Glide.with(videoViewHolder.itemView)
                .load( video.getBackground())
                .placeholder(R.drawable.testphoto)
                .into(videoViewHolder.thumbnail);

		// The listener state at bind time decides whether a row gets a click handler.
		if (clickListener != null)
			videoViewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, video, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (videos == null) {
            return 0;
        }
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView 	thumbnail;
        public TextView 	titleView;
        public TextView 	durationView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.playList_img);
            titleView = itemView.findViewById(R.id.playList_title);
            durationView = itemView.findViewById(R.id.video_duration);
        }
    }

    /**
     * This interface is an empty marker, and its presence alone turns on row clicks.
     */
    public interface OnVideoClickListener {
    }
}
