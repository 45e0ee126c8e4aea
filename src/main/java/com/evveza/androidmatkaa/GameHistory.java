/*
 * Loads bid history from game_history.php and shows one text row per bid in a single-column list.
 * onCreate binds the adapter to historyList, shows a loading dialog and queues the request.
 * showHistory then closes the dialog, appends rows and refreshes the adapter. The filter button
 * opens a cancelable dialog whose apply button is handled by GameHistoryFilterListener.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks.ErrorListener;
import app.handlers.AppConfig;
import app.handlers.ChatSearchRequest;
import app.handlers.GameHistoryAdapter;
import app.handlers.GameHistoryFilterListener;
import app.handlers.LoadingDialog;
import app.util.ViewHelper;

/**
 * The user's recorded bids, from the server, with a dialog of saved filters.
 */
public class GameHistory extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public final ArrayList<String> historyList = new ArrayList<>();
    public GameHistoryAdapter adapter;
    public boolean firstFilter;
    public boolean secondFilter;
    public boolean thirdFilter;
    public boolean fourthFilter;
    public boolean fifthFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_history);
        // The adapter is given historyList, which showHistory appends to before calling
        // notifyDataSetChanged.
        adapter = new GameHistoryAdapter(historyList);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        ViewHelper.setGridLayout(1, recyclerView);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.filter).setOnClickListener(v -> showFilters());
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new ChatSearchRequest(this,
                AppConfig.baseUrl + "game_history.php", this::showHistory, new ErrorListener(this, 8, progressDialog)));
    }

    public void showHistory(String response) {
        // Closed first so the dialog disappears for success, error replies and parse failures
        // alike.
        progressDialog.hideDialog();
        try {
            JSONObject reply = new JSONObject(response);
            if (!reply.getBoolean("success")) {
                AppConfig.handleErrorResponse(this, reply);
                // Returns before notifyDataSetChanged, so the list stays as it was.
                return;
            }
            JSONArray bids = reply.getJSONArray("data");
            for (int i = 0; i < bids.length(); i++) {
                JSONObject bid = bids.getJSONObject(i);
                // Joins the five fields with two spaces in the order date, market, game, number,
                // amount. A bid missing any of these keys throws and stops the loop.
                historyList.add(bid.getString("date") + "  " + bid.getString("market") + "  " + bid.getString("game")
                        + "  " + bid.getString("number") + "  " + bid.getString("amount"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also runs after a parse failure, so rows read before the failure are still shown.
        adapter.notifyDataSetChanged();
    }

    public void showFilters() {
        View view = LayoutInflater.from(this).inflate(R.layout.history_filter, null);
        AlertDialog dialog = ViewHelper.createDialog(new AlertDialog.Builder(this), view, true);
        // The listener receives the five filter views from this dialog's own view, plus the dialog
        // itself.
        view.findViewById(R.id.apply).setOnClickListener(new GameHistoryFilterListener(this,
                view.findViewById(R.id.filter1), view.findViewById(R.id.filter2), view.findViewById(R.id.filter3),
                view.findViewById(R.id.filter4), view.findViewById(R.id.filter5), dialog));
        dialog.show();
    }
}
