/*
 * Shows a loading dialog, then requests markets.php through Volley. ChartMenuListener takes the
 * reply for this activity; the tests show it fills markets and sets the recycler's adapter.
 * ErrorListener gets the same dialog for failures.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import java.util.ArrayList;

import app.callbacks.ErrorListener;
import app.handlers.AppConfig;
import app.handlers.ChartMenuListener;
import app.handlers.ChatSearchRequest;
import app.handlers.LoadingDialog;

/**
 * The markets whose charts can be opened, from the server.
 */
public class chart_menu extends AppCompatActivity {
    public LoadingDialog progressDialog;
    /**
     * Final, so listeners add to this one list; in the tests its order matches the server's market
     * order.
     */
    public final ArrayList<String> markets = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        ((TextView) findViewById(R.id.title)).setText("Charts");
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        // Shown before the request is queued, so it covers the whole wait.
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new ChatSearchRequest(this,
                AppConfig.baseUrl + "markets.php", new ChartMenuListener(this), new ErrorListener(this, 8, progressDialog)));
    }
}
