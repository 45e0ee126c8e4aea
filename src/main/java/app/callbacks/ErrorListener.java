package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.handlers.LoadingDialog;

/**
 * A failed request of the screen in {@code target} (kind 8 a list or the chat search, 9 the log-in): hides
 * the dialog and shows the connection message.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final LoadingDialog dialog;

    public ErrorListener(Object target, int kind, LoadingDialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.hideDialog();
        Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
