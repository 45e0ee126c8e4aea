package app.handlers;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawRequests;

/**
 * When the withdraw-requests call fails, this hides the progress dialog and shows a short
 * connection toast.
 */
public final class WithdrawErrorListener implements x3.p_2.a_2 {
    public final WithdrawRequests requests;

    public WithdrawErrorListener(WithdrawRequests requests) {
        this.requests = requests;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();

        this.requests.progressDialog.hideDialog();
        Toast.makeText(this.requests, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
