/*
 * Reads one bet from the launching intent's extras into public fields and opens the "cuevasoft"
 * preferences. It then shows a loading dialog and posts to place_bet.php on a new Volley queue.
 * BettingRequest is given this activity along with the listener pair, so the fields and prefs are
 * filled before the request is built. The tests wait for the activity to finish once the reply is
 * handled.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;

import app.handlers.AppConfig;
import app.handlers.BettingErrorListener;
import app.handlers.BettingRequest;
import app.handlers.BettingResponseListener;
import app.handlers.LoadingDialog;

/**
 * Sends the bet that a board confirmed, then closes.
 */
public class betting extends AppCompatActivity {
    public String number;
    public String amount;
    public String bazar;
    public int total;
    public String game;
    public String types;
    public String timing;
    public SharedPreferences prefs;
    public LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        number = getIntent().getStringExtra("number");
        amount = getIntent().getStringExtra("amount");
        bazar = getIntent().getStringExtra("bazar");
        // A missing total reads as 0, while the other missing string extras stay null.
        total = getIntent().getIntExtra("total", 0);
        game = getIntent().getStringExtra("game");
        types = getIntent().getStringExtra("types");
        // Timing is optional: without the extra it becomes an empty string rather than null.
        timing = getIntent().getStringExtra("timing") != null ? getIntent().getStringExtra("timing") : "";
        // This is the same preferences file the tests write the session, mobile and wallet into at
        // log-in.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new BettingRequest(this,
                AppConfig.baseUrl + "place_bet.php", new BettingResponseListener(this), new BettingErrorListener(this)));
    }
}
