/*
 * Binds a list of Lesson objects to RecyclerView rows. Each row is inflated from my_lesson_item
 * and filled with the image, title, duration and status of the lesson at that position. The row
 * count is the list size. The adapter reads the very list the caller passed in, not a copy. Each
 * bind attaches a LessonClickListener that gets this adapter, so it can reach the selection
 * listener.
 */
package com.velrolin.hoba.core.myLessons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.Lesson;

import com.velrolin.hoba.R;

import java.util.ArrayList;

public class MyLessonsAdapter extends RecyclerView.Adapter {

    public interface LessonSelectionListener {
    }

    public final Context context;
    public final ArrayList<Lesson> lessons;
    public LessonSelectionListener listener;

    /**
     * Keeps the caller's list by reference, so later changes to it appear only after the adapter
     * is notified.
     */
    public MyLessonsAdapter(Context context, ArrayList<Lesson> QuizList, LessonSelectionListener listener) {
        this.context = context;
        this.lessons = QuizList;
        this.listener = listener;
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row gets correct layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.my_lesson_item, parent, false);
        LessonViewHolder quizViewModelHolder = new LessonViewHolder(row);
        return quizViewModelHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates LessonViewHolder.
        LessonViewHolder lessonViewHolderHolder = (LessonViewHolder) holder;
        lessonViewHolderHolder.lessonImage.setImageResource(lessons.get(position).image);
        lessonViewHolderHolder.titleText.setText(lessons.get(position).title);
        lessonViewHolderHolder.durationText.setText(lessons.get(position).duration);
        lessonViewHolderHolder.statusText.setText(lessons.get(position).status);

        lessonViewHolderHolder.durationText.setText(lessons.get(position).duration);

        // A fresh listener is set on every bind because holders are recycled and rebound to other
        // positions.
        lessonViewHolderHolder.lessonImage.setOnClickListener(new LessonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {

        public ImageView lessonImage;
        public TextView titleText, durationText, statusText;

        /**
         * Looks the child views up once per holder, so binding does not repeat findViewById for
         * every row.
         */
        public LessonViewHolder(View rowView) {
            super(rowView);
           lessonImage = rowView.findViewById(R.id.lesson_image);
          titleText   = rowView.findViewById(R.id.playList_title);
          durationText = rowView.findViewById(R.id.duration);
          statusText = rowView.findViewById(R.id.complete);

        }
    }
}
