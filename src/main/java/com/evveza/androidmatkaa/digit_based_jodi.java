package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * Digit based jodi: opens in the open session; the close button selects the close one.
 */
public class digit_based_jodi extends AppCompatActivity {
    public int session = 0;
    public TextView openButton;
    public TextView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_buttons);
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new ClickDispatcher(14, this));
    }
}
