package app.handlers;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a request is on its way.
 */
public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
        setMessage("Please wait...");
        setCancelable(false);
    }

    public void showDialog() {
        show();
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
