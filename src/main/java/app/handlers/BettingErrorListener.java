/*
 * On a network failure of the bet request, hides the betting screen's progress dialog, shows the
 * connection message and finishes the betting screen, returning to whatever opened it.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.betting;

public final class BettingErrorListener implements Response.ErrorListener {
    public final betting betting;

    public BettingErrorListener(betting betting) {
        this.betting = betting;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        betting.progressDialog.hideDialog();
        Toast.makeText(betting, "Check your internet connection", Toast.LENGTH_SHORT).show();
        betting.finish();
    }
}
