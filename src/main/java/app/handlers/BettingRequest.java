/*
 * Volley request whose parameters come from the held betting screen and its stored preferences;
 * the response and error listeners passed in receive the reply.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.betting;

import java.util.HashMap;
import java.util.Map;

/**
 * Bet submission form, built from the betting screen's fields as they are when getParams() is called.
 */
public final class BettingRequest extends StringRequest {
    public final betting betting;

    public BettingRequest(betting betting, String loginUrl, BettingResponseListener responseListener,
                   BettingErrorListener errorListener) {
        // Method 1 is Volley's POST, so the map from getParams() is sent as the form-encoded body.
        super(1, loginUrl, responseListener, errorListener);
        this.betting = betting;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        map.put("number", this.betting.number);
        map.put("amount", this.betting.amount);
        map.put("bazar", this.betting.bazar);
        // Concatenation turns total into its string form, e.g. 150 becomes "150", since the map
        // holds only strings.
        map.put("total", "" + this.betting.total);
        map.put("game", this.betting.game);
        map.put("types", this.betting.types);
        map.put("mobile", this.betting.prefs.getString("mobile", null));
        // An empty timing leaves the key out of the body entirely instead of sending an empty
        // value.
        if (!this.betting.timing.equals("")) {
            map.put("timing", this.betting.timing);
        }

        // The session comes from a different preferences file than the mobile number, which is
        // read through the screen's prefs field; both default to null when absent.
        map.put("session", this.betting.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return map;
    }
}
