/*
 * Shows the activity_sign layout in a plain AppCompatActivity, outside the BaseActivity binding
 * setup, and adds no behavior.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cq1080.jianzhao.R;

public class SignActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
    }
}
