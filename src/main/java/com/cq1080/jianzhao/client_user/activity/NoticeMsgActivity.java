/*
 * Plain activity that only inflates the activity_notice_msg layout and adds no behaviour of its
 * own.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cq1080.jianzhao.R;

public class NoticeMsgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_msg);

    }


}
