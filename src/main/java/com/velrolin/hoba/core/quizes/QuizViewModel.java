/*
 * An empty AndroidViewModel for the quiz screen that keeps the Application passed to its
 * constructor.
 */
package com.velrolin.hoba.core.quizes;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class QuizViewModel extends AndroidViewModel {

    public QuizViewModel(Application application){
        super(application);
    }
}
