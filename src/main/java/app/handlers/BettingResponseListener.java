package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.betting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bet's reply: stores the new wallet and shows the message, or hands a refusal to the shared
 * error handler. The betting screen closes either way.
 */
public final class BettingResponseListener implements Response.Listener<String> {
    public final betting betting;

    public BettingResponseListener(betting betting) {
        this.betting = betting;
    }

    @Override
    public final void onResponse(String response) {
        betting.progressDialog.hideDialog();
        try {
            JSONObject reply = new JSONObject(response);
            if (reply.getBoolean("success")) {
                betting.prefs.edit().putString("wallet", reply.getString("wallet")).apply();
                Toast.makeText(betting, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                AppConfig.handleErrorResponse(betting, reply);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        betting.finish();
    }
}
