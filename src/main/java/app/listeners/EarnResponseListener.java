/*
 * Reply listener for the earn screen: when "success" is true it shows "Earnings: " followed by the
 * reply's earnings string; otherwise AppConfig toasts the reply's message.
 */
package app.listeners;

import com.android.volley.Response;
import com.evveza.androidmatkaa.earn;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.AppConfig;

/**
 * Shows the user's earnings from the reply.
 */
public final class EarnResponseListener implements Response.Listener<String> {
    public final earn earn;

    public EarnResponseListener(earn earn) {
        this.earn = earn;
    }

    @Override
    public final void onResponse(String response) {
        // A non-JSON reply or a missing key prints the stack trace and leaves the earnings text
        // unchanged.
        try {
            JSONObject reply = new JSONObject(response);
            if (reply.getBoolean("success")) {
                earn.earningsView.setText("Earnings: " + reply.getString("earnings"));
            } else {
                AppConfig.handleErrorResponse(earn, reply);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
