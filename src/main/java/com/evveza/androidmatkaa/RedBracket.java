package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Red bracket jodis; opened with the list it takes.
 */
public class RedBracket extends BidBoard {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(8, this));
    }
}
