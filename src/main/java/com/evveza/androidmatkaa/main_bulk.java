/*
 * Bulk BidBoard with its submit button hidden. Four digit keys take long presses, split between
 * two listener classes by index. With amount 10, long-pressing 2, 6, 3 and 7 queues those four
 * bids for a total of 40; with no amount, nothing is queued.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import com.superstar.games.R;

import app.handlers.BulkLongClickListener;
import app.handlers.BulkSecondLongClickListener;

/**
 * Bulk board: a long press on a digit queues it at the typed amount.
 */
public class main_bulk extends BidBoard {
    {
        // Set at construction, before onCreate runs, so the base board already sees this layout.
        layout = R.layout.main_bulk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.digit2).setOnLongClickListener(new BulkLongClickListener(this, 0));
        findViewById(R.id.digit6).setOnLongClickListener(new BulkLongClickListener(this, 1));
        findViewById(R.id.digit3).setOnLongClickListener(new BulkSecondLongClickListener(this, 0));
        findViewById(R.id.digit7).setOnLongClickListener(new BulkSecondLongClickListener(this, 1));
        findViewById(R.id.submit).setVisibility(View.GONE);
    }

    /**
     * Queues digit as a bid through the base board's addBid.
     */
    public void selectDigit(String digit) {
        addBid(digit);
    }
}
