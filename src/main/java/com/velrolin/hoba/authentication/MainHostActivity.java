/*
 * Shows the activity_login_host layout once BaseActivity's own onCreate has run, and holds no
 * other logic.
 */
package com.velrolin.hoba.authentication;

import android.os.Bundle;

import root.BaseActivity;

import com.velrolin.hoba.R;

public class MainHostActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_host);
    }
}
