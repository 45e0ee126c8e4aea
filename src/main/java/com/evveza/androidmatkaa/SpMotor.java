/*
 * Shows open and close session buttons, with open styled as selected and session starting at 0.
 * The close button's clicks go to a ClickDispatcher with code 11 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * SP motor: opens in the open session; the close button selects the close one and its indicator.
 */
public class SpMotor extends AppCompatActivity {
    /**
     * 0 stands for the open session, which this screen starts in.
     */
    public int session = 0;
    public TextView openButton;
    public TextView closeButton;
    public View indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_buttons);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        indicator = findViewById(R.id.indicator);
        // Open gets white text on the primary color and close gets font-colored text on gray,
        // which marks open as the current session.
        openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
        openButton.setBackgroundColor(getResources().getColor(R.color.primary));
        closeButton.setTextColor(getResources().getColor(R.color.font));
        closeButton.setBackgroundColor(getResources().getColor(R.color.gray));
        closeButton.setOnClickListener(new ClickDispatcher(11, this));
    }
}
