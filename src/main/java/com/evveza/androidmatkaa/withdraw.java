/*
 * Withdraw menu with three buttons: WithdrawClickListener serves video with index 0 and my bids
 * with index 1, while passbook goes through ClickDispatcher. Nothing is loaded here.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.handlers.WithdrawClickListener;
import app.matka.ui.ClickDispatcher;

/**
 * Withdraw: how-to video, my bids and passbook.
 */
public class withdraw extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw);
        findViewById(R.id.video).setOnClickListener(new WithdrawClickListener(this, 0));
        findViewById(R.id.my_bids).setOnClickListener(new WithdrawClickListener(this, 1));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(20, this));
    }
}
