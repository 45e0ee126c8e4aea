package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Starline timings; its button opens the starline result history.
 */
public class starline_timings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Starline Timings");
        TextView button = findViewById(R.id.button);
        button.setText("Result History");
        button.setOnClickListener(new ClickDispatcher(19, this));
    }
}
