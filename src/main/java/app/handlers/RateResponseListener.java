/*
 * Hides the rate screen's dialog, then turns each entry of "rates" into a "game: rate" line and
 * shows them all in the rate view; a refused reply goes to AppConfig's error toast.
 */
package app.handlers;

import com.android.volley.Response;
import com.evveza.androidmatkaa.rate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the rates of the reply, a line a game.
 */
public final class RateResponseListener implements Response.Listener<String> {
    public final rate rate;

    public RateResponseListener(rate rate) {
        this.rate = rate;
    }

    @Override
    public final void onResponse(String response) {
        rate.progressDialog.hideDialog();
        try {
            JSONObject reply = new JSONObject(response);
            if (!reply.getBoolean("success")) {
                AppConfig.handleErrorResponse(rate, reply);
                return;
            }
            JSONArray rates = reply.getJSONArray("rates");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < rates.length(); i++) {
                JSONObject line = rates.getJSONObject(i);
                // Example: entries {"game":"A","rate":"10"} and {"game":"B","rate":"90"} build "A:
                // 10\nB: 90\n", and trim then drops the final newline.
                text.append(line.getString("game")).append(": ").append(line.getString("rate")).append('\n');
            }
            rate.ratesView.setText(text.toString().trim());
        } catch (JSONException e) {
            // A malformed entry stops the loop before setText, so the view keeps its previous
            // text.
            e.printStackTrace();
        }
    }
}
