/*
 * Implements QuizesAdapter.OnQuizClickListener with a constructor that ignores the fragment it
 * receives.
 */
package com.velrolin.hoba.core.stream;

public class StreamItemListener implements QuizesAdapter.OnQuizClickListener {
    public StreamItemListener(StreamingFragment streamingFragment) {
    }
}
