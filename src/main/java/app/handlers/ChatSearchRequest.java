package app.handlers;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the stored session to the given address: the conversation search, and the lists that
 * need no other field (markets, withdraw requests, passbook, game history).
 */
public final class ChatSearchRequest extends StringRequest {
    public final Context context;

    public ChatSearchRequest(Context context, String url, Response.Listener<String> responseListener,
                             Response.ErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.context = context;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return map;
    }
}
