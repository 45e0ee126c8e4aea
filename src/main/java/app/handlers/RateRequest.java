package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.rate;

import java.util.HashMap;
import java.util.Map;

/**
 * Rate request. Its only form field is the stored session, which is null when no session is saved.
 */
public final class RateRequest extends StringRequest {
    public final rate rate;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        map.put("session", this.rate.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return map;
    }

    public RateRequest(rate rate, String str, RateResponseListener responseListener,
                         RateErrorListener errorListener) {
        super(1, str, responseListener, errorListener);
        this.rate = rate;
    }
}
