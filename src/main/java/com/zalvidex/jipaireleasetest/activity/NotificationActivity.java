/*
 * Activity that only calls the AppCompat onCreate; it sets no content view and does nothing else.
 */
package com.zalvidex.jipaireleasetest.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
