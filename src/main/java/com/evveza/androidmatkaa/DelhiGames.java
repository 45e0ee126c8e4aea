/*
 * Shows a market-titled screen whose button goes to a ClickDispatcher with code 3. It also holds a
 * numbers list that refresh fills with twenty two-digit jodis.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import java.util.ArrayList;

import app.matka.ui.ClickDispatcher;

/**
 * Delhi games of a market; its button opens Red Bracket.
 */
public class DelhiGames extends AppCompatActivity {
    public String market;
    public final ArrayList<String> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        TextView button = findViewById(R.id.button);
        button.setText("Red Bracket");
        button.setOnClickListener(new ClickDispatcher(3, this));
    }

    /** Adds the red-bracket jodis: both digits equal, or five apart. */
    public void refresh() {
        // Adds ten doubles, from 00 to 99 in steps of eleven.
        for (int i = 0; i < 10; i++) {
            numbers.add("" + i + i);
        }
        // Adds five pairs both ways: i=2 adds "27" and then "72". With the doubles that makes
        // twenty entries, and every call appends all twenty again.
        for (int i = 0; i < 5; i++) {
            numbers.add("" + i + (i + 5));
            numbers.add("" + (i + 5) + i);
        }
    }
}
