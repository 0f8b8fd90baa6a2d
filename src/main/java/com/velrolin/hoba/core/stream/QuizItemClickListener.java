/*
 * Keeps only the adapter it is given and drops the quiz and position arguments. A click does
 * nothing beyond requiring that the adapter's clickListener is already set.
 */
package com.velrolin.hoba.core.stream;

import android.view.View;

import com.velrolin.hoba.core.quizes.Questions.QuizesItem;

import java.util.Objects;

public class QuizItemClickListener implements View.OnClickListener {

    public final QuizesAdapter adapter;

    public QuizItemClickListener(QuizesAdapter quizesAdapter, QuizesItem quiz, int position) {
        adapter = quizesAdapter;

    }

    @Override
    public void onClick(View v) {
        // Fails when the adapter has no click listener set
        Objects.requireNonNull(adapter.clickListener);
    }
}
