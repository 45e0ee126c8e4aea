package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.rate;

/**
 * When the rate request fails, this hides the progress dialog and shows a short connection toast.
 */
public final class RateErrorListener implements Response.ErrorListener {
    public final rate rate;

    public RateErrorListener(rate rate) {
        this.rate = rate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        this.rate.progressDialog.hideDialog();
        Toast.makeText(this.rate, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
