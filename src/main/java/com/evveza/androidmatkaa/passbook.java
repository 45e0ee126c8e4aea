/*
 * Shows a loading dialog and requests passbook.php, and the reply string goes to showRows.
 * showRows parses it into six parallel lists plus one PassbookItem per row, then hands them all to
 * PassbookAdapter. A failed request goes to ErrorListener with the same dialog.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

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
import app.handlers.LoadingDialog;
import app.handlers.PassbookAdapter;
import app.handlers.PassbookItem;
import app.util.ViewHelper;

/**
 * The wallet's movements, from the server; a bet's row holds its details.
 */
public class passbook extends AppCompatActivity {
    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        ((TextView) findViewById(R.id.title)).setText("Passbook");
        recyclerView = findViewById(R.id.recyclerview);
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new ChatSearchRequest(this,
                AppConfig.baseUrl + "passbook.php", this::showRows, new ErrorListener(this, 8, progressDialog)));
    }

    /**
     * Parses a reply of the form {success, data:[rows]}, where every row must carry date, amount,
     * type, remark, before and after, each read as a string. Index i of each list and of items
     * describes row i.
     */
    public void showRows(String response) {
        // Hidden first so it closes on every path, including a reply marked unsuccessful and
        // unparsable JSON.
        progressDialog.hideDialog();
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> amounts = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        ArrayList<String> remarks = new ArrayList<>();
        ArrayList<String> before = new ArrayList<>();
        ArrayList<String> after = new ArrayList<>();
        ArrayList<PassbookItem> items = new ArrayList<>();
        try {
            JSONObject reply = new JSONObject(response);
            // A reply with success false is handed to AppConfig, and no adapter is set, so the
            // list stays empty.
            if (!reply.getBoolean("success")) {
                AppConfig.handleErrorResponse(this, reply);
                return;
            }
            JSONArray rows = reply.getJSONArray("data");
            for (int i = 0; i < rows.length(); i++) {
                // optString gives "" for any detail a row lacks, so a non-bet row still builds a
                // PassbookItem, with has("game") false as its flag.
                JSONObject row = rows.getJSONObject(i);
                dates.add(row.getString("date"));
                amounts.add(row.getString("amount"));
                types.add(row.getString("type"));
                remarks.add(row.getString("remark"));
                before.add(row.getString("before"));
                after.add(row.getString("after"));
                // Only a bet's row has details to show.
                items.add(new PassbookItem(row.has("game"), row.optString("types"), row.optString("game"),
                        row.optString("market"), row.optString("played"), row.optString("win"),
                        row.optString("bid"), row.optString("status"), row.optString("number")));
            }
        } catch (JSONException e) {
            // A missing required field or bad JSON stops parsing; rows read before it are still
            // shown.
            e.printStackTrace();
        }
        // The layout is set before the adapter, and both happen even after a parse failure.
        ViewHelper.setGridLayout(1, recyclerView);
        recyclerView.setAdapter(new PassbookAdapter(this, dates, amounts, types, remarks, before, after, items));
    }
}
