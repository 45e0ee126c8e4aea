/*
 * Shows a screen titled "Settings" whose single button, labelled "Passbook", sends clicks to a
 * ClickDispatcher with code 10 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Settings; its passbook button opens the passbook.
 */
public class Settings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Settings");
        TextView button = findViewById(R.id.button);
        button.setText("Passbook");
        // The dispatcher code is separate from the number 10 that MainActivity passes to
        // SuccessListener, which is a different class.
        button.setOnClickListener(new ClickDispatcher(10, this));
    }
}
