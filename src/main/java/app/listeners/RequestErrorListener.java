package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request of the earn or idea screen: shows the connection message.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final Context context;

    public RequestErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
