/*
 * Shows quiz items in a RecyclerView, one new_home_item card per item, with a title, a duration
 * label and a background image loaded through Glide. The adapter keeps the list it was given by
 * reference, so changes to that list reach the rows only after a notify call on the adapter. Rows
 * become clickable only if clickListener is set before they are bound. Each click is then handed
 * to a QuizItemClickListener along with the bound item and its position.
 */
package com.velrolin.hoba.core.stream;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.quizes.Questions.QuizesItem;

import java.util.List;

import com.bumptech.glide.Glide;

public class QuizesAdapter extends RecyclerView.Adapter {

    public List<QuizesItem> quizes;
    public OnQuizClickListener clickListener;

    public QuizesAdapter(List<QuizesItem> quizes) {
        this.quizes = quizes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_item,parent,false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;

        QuizesItem quiz = quizes.get(position);

        quizViewHolder.titleView.setText(quiz.getText());

        // The cast to int drops any fraction, so a duration of 12.9 shows as "12 Min".
        int lessonsCount = (int) quiz.getDuration();
        quizViewHolder.lessonsCountView.setText(lessonsCount+" Min");

        // Glide ties this load to the row view and shows the placeholder until the background
        // image arrives.
        Glide.with(quizViewHolder.itemView)
                .load( quiz.getBackground())
                .placeholder(R.drawable.testphoto)
                .into(quizViewHolder.thumbnail);

        // With no listener set, no click handler is attached and the row ignores taps.
        if (clickListener != null)
            quizViewHolder.itemView.setOnClickListener(new QuizItemClickListener(this, quiz, position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        if (quizes == null) {
            return 0;
        }
        return quizes.size();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {

        public ImageView 	thumbnail;
        public TextView 	titleView;
        public TextView 	lessonsCountView;

        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.section_img);
            titleView = itemView.findViewById(R.id.section_title);
            lessonsCountView = itemView.findViewById(R.id.n_lessons);
        }
    }

    /**
     * This interface is empty and is used only as a non-null flag that turns on row clicks.
     */
    public interface OnQuizClickListener {

    }
}
