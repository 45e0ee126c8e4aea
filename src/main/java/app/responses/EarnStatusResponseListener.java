/*
 * Parses a reply string as JSON. On success it writes the reply's status into the earn screen's
 * status view; any other reply goes to AppConfig's shared error handler.
 */
package app.responses;

import com.android.volley.Response;
import com.evveza.androidmatkaa.earn;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.AppConfig;

/**
 * Shows the user's earn status from the reply.
 */
public final class EarnStatusResponseListener implements Response.Listener<String> {
    public final earn earn;

    public EarnStatusResponseListener(earn earn) {
        this.earn = earn;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject reply = new JSONObject(response);
            if (reply.getBoolean("success")) {
                earn.statusView.setText("Status: " + reply.getString("status"));
            } else {
                AppConfig.handleErrorResponse(earn, reply);
            }
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks success or status, is only logged, and the
            // status view stays unchanged.
            e.printStackTrace();
        }
    }
}
