/*
 * Shows the user's earnings and earn status from two independent requests on one Volley queue,
 * each with its own response listener and its own error listener. The replies can arrive in either
 * order, which is why the tests wait until both views have text.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import app.handlers.AppConfig;
import app.handlers.EarnRequest;
import app.handlers.EarnStatusRequest;
import app.listeners.EarnResponseListener;
import app.listeners.RequestErrorListener;
import app.responses.EarnStatusResponseListener;

/**
 * The user's earnings and earn status, from the server.
 */
public class earn extends AppCompatActivity {
    public TextView earningsView;
    public TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn);
        earningsView = findViewById(R.id.earnings);
        statusView = findViewById(R.id.status);
        // One queue carries both requests, and neither waits for the other.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(new EarnRequest(this, AppConfig.baseUrl + "earn.php", new EarnResponseListener(this),
                new RequestErrorListener(this)));
        queue.add(new EarnStatusRequest(this, AppConfig.baseUrl + "earn_status.php",
                new EarnStatusResponseListener(this), new RequestErrorListener(this)));
    }
}
