/*
 * Single-digit BidBoard whose submit goes through ClickDispatcher; as tested, bids of 4 at 10 and
 * 7 at 20 give a total of 30.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Single digit bids.
 */
public class single_bet extends BidBoard {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(17, this));
    }
}
