/*
 * Shows two session buttons relabelled Odd and Even. Only the Even button gets a click handler, a
 * ClickDispatcher with code 7 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Odd or even: opens on odd; the even button selects even.
 */
public class OddEven extends AppCompatActivity {
    public TextView oddButton;
    public TextView evenButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_buttons);
        // The layout's open and close buttons are reused as the odd and even buttons.
        oddButton = findViewById(R.id.open);
        evenButton = findViewById(R.id.close);
        oddButton.setText("Odd");
        evenButton.setText("Even");
        evenButton.setOnClickListener(new ClickDispatcher(7, this));
    }
}
