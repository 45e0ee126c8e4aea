package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Choice pana board; it opens in the close session, and the open button selects the open one.
 */
public class choice_pana_spdp extends BidBoard {
    public String openAv;
    public TextView openButton;
    public TextView closeButton;

    {
        layout = R.layout.choice_pana_spdp;
        session = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openAv = getIntent().getStringExtra("open_av");
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        openButton.setOnClickListener(new ClickDispatcher(13, this));
        findViewById(R.id.submit).setVisibility(View.GONE);
    }
}
