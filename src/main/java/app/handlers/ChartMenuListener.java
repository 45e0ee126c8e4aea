/*
 * Handles the market list reply for the chart menu screen. It hides the progress dialog, appends
 * each name in the reply's "markets" array to the screen's list, and shows that list in a
 * single-column grid through a new adapter. A reply that does not parse goes to the shared error
 * handler instead.
 */
package app.handlers;

import android.util.Log;

import com.android.volley.Response;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChartMenuListener implements Response.Listener {
    public final chart_menu menu;

    public ChartMenuListener(chart_menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onResponse(Object response) {
        String response2 = (String) response;
        Log.e("edsa", "efsdc" + response2);
        // The dialog is hidden before parsing, so it closes on the success path and the error path
        // alike.
        this.menu.progressDialog.hideDialog();

        try {
            JSONArray jsonArray = new JSONObject(response2).getJSONArray("markets");
            int i = 0;
            while (i < jsonArray.length()) {
                // Names are appended to the screen's existing list, so a second reply adds to what
                // is already held rather than replacing it.
                this.menu.markets.add(jsonArray.getString(i));

                i++;
            }

            ChartListAdapter marketsAdapter = new ChartListAdapter(this.menu, this.menu.markets);
            // A span count of 1 lays the markets out as one column.
            this.menu.recyclerView.setLayoutManager(new GridLayoutManager(this.menu, 1));
            this.menu.recyclerView.setAdapter(marketsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();

            try {
                // A reply that is not a JSON object reaches the handler as an empty one, which shows
                // its default message.
                AppConfig.handleErrorResponse(this.menu, new JSONObject(response2));
            } catch (JSONException e2) {
                AppConfig.handleErrorResponse(this.menu, new JSONObject());
            }
            this.menu.progressDialog.hideDialog();
        }
    }
}
