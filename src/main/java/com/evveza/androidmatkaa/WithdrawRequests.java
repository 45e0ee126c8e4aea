/*
 * Shows a titled list screen and loads withdraw_requests.php, showing a loading dialog before it
 * queues the request. The reply goes to a WithdrawRequestsListener and any error to a
 * WithdrawErrorListener, each given this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import app.handlers.AppConfig;
import app.handlers.ChatSearchRequest;
import app.handlers.LoadingDialog;
import app.handlers.WithdrawErrorListener;
import app.handlers.WithdrawRequestsListener;

/**
 * The user's withdraw requests, from the server.
 */
public class WithdrawRequests extends AppCompatActivity {
    /**
     * Public, and set before the request is queued, so both exist by the time a listener holding
     * this activity runs.
     */
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        ((TextView) findViewById(R.id.title)).setText("Withdraw Requests");
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new ChatSearchRequest(this,
                AppConfig.baseUrl + "withdraw_requests.php", new WithdrawRequestsListener(this),
                new WithdrawErrorListener(this)));
    }
}
