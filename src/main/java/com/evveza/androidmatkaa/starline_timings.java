/*
 * Lists the starline timings from a resource array, and tapping one starts starline_games with
 * market "Starline" and that timing. The button goes through ClickDispatcher and, in the tests,
 * opens the starline result history.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Starline timings; a timing opens its starline games, and the button the starline result history.
 */
public class starline_timings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        ((TextView) findViewById(R.id.title)).setText("Starline Timings");
        TextView button = findViewById(R.id.button);
        button.setText("Result History");
        button.setOnClickListener(new ClickDispatcher(19, this));
        String[] timings = getResources().getStringArray(R.array.starline_timings);
        ListView timingsView = findViewById(R.id.list);
        timingsView.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, timings));
        // position indexes the same array the adapter shows, so item 1 opens the second timing,
        // "12:00 PM" in the tests.
        timingsView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this,
                starline_games.class).putExtra("market", "Starline").putExtra("timing", timings[position])));
    }
}
