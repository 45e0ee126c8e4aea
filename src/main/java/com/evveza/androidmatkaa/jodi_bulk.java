/*
 * Jodi variant of BidBoard whose submit button goes through ClickDispatcher; the tests show it
 * opens a confirm dialog only once bids are queued.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Jodi bids, many at once.
 */
public class jodi_bulk extends BidBoard {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(15, this));
    }
}
