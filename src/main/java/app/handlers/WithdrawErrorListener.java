/*
 * Volley error handler for the withdraw requests screen: prints the error's stack trace, hides the
 * progress dialog and shows a short toast asking the user to check the internet connection.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.WithdrawRequests;

public final class WithdrawErrorListener implements Response.ErrorListener {
    public final WithdrawRequests requests;

    public WithdrawErrorListener(WithdrawRequests requests) {
        this.requests = requests;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        this.requests.progressDialog.hideDialog();
        Toast.makeText(this.requests, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
