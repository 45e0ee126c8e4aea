/*
 * Shows the plain layout titled with the type extra followed by " Result History". A missing extra
 * concatenates as null, giving the title "null Result History".
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

/**
 * The results of the kind given by the "type" extra.
 */
public class ResultHistory extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("type") + " Result History");
    }
}
