/*
 * Shows a screen titled "Withdraw Details" with a single "Close" button, whose clicks go to a
 * ClickDispatcher with code 12 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * How withdrawals are paid; close closes it.
 */
public class WithdrawDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same titled_button layout as the other single-button screens; only the title, label and
        // code differ.
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Withdraw Details");
        TextView button = findViewById(R.id.button);
        button.setText("Close");
        button.setOnClickListener(new ClickDispatcher(12, this));
    }
}
