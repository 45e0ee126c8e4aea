package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import java.util.ArrayList;

import app.matka.ui.ClickDispatcher;

/**
 * Starline games of a market and timing; its button opens the double patti board.
 */
public class starline_games extends AppCompatActivity {
    public String market;
    public String timing;
    public final ArrayList<String> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText(market + " " + timing);
        TextView button = findViewById(R.id.button);
        button.setText("Double Patti");
        button.setOnClickListener(new ClickDispatcher(18, this));
    }

    /**
     * Fills numbers with the double pattis: three digits in rising order, 0 counted as ten, and
     * exactly two of them equal.
     */
    public void refresh() {
        numbers.clear();
        // A pana's equal digits stand side by side, and no pana has all three equal.
        for (String pana : MainActivity.panas()) {
            if (pana.charAt(0) == pana.charAt(1) || pana.charAt(1) == pana.charAt(2)) {
                numbers.add(pana);
            }
        }
    }
}
