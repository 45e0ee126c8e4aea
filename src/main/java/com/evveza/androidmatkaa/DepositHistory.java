/*
 * Shows a screen titled "Deposit History" with a single "Back" button, whose clicks go to a
 * ClickDispatcher with code 4 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * The deposits made; back closes it.
 */
public class DepositHistory extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same titled_button layout as the chat and settings screens.
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Deposit History");
        TextView button = findViewById(R.id.button);
        button.setText("Back");
        button.setOnClickListener(new ClickDispatcher(4, this));
    }
}
