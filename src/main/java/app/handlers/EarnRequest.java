/*
 * Volley POST for the earn screen whose only form field is the stored session token, read when
 * Volley builds the body; the value is null when none is stored.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

public final class EarnRequest extends StringRequest {
    public final earn earn;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        map.put("session", this.earn.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return map;
    }

    public EarnRequest(earn earn, String dataUrl, app.listeners.EarnResponseListener responseListener,
                   app.listeners.RequestErrorListener errorListener) {
        // Method 1 is Volley's POST, so getParams() supplies the form body.
        super(1, dataUrl, responseListener, errorListener);
        this.earn = earn;
    }
}
