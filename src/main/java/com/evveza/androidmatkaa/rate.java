/*
 * Shows the game rates from rates.php in the title view of a titled-button layout. The button
 * reads "My Bids" and goes through ClickDispatcher. A loading dialog covers the request, and
 * RateResponseListener and RateErrorListener take the reply for this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import app.handlers.AppConfig;
import app.handlers.LoadingDialog;
import app.handlers.RateErrorListener;
import app.handlers.RateRequest;
import app.handlers.RateResponseListener;
import app.matka.ui.ClickDispatcher;

/**
 * The game rates, from the server.
 */
public class rate extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public TextView ratesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        // The rates are written into the title view; the layout has no separate rates view.
        ratesView = findViewById(R.id.title);
        TextView button = findViewById(R.id.button);
        button.setText("My Bids");
        button.setOnClickListener(new ClickDispatcher(16, this));
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new RateRequest(this, AppConfig.baseUrl + "rates.php",
                new RateResponseListener(this), new RateErrorListener(this)));
    }
}
