/*
 * Click listener for an exit dialog's confirm button: dismisses the dialog, then finishes the held
 * activity; kind is stored but never read.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * The exit dialog's yes: closes the dialog and finishes the activity.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int kind;

    public ExitClickListener(Activity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first keeps the dialog's window from outliving the finished activity.
        dialog.dismiss();
        activity.finish();
    }
}
