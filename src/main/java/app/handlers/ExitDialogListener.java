/*
 * Dialog button handler that cancels the dialog and then finishes the activity held by the given
 * ExitPrompt.
 */
package app.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final ExitPrompt activity;

    public ExitDialogListener(ExitPrompt activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        activity.activity.finish();
    }
}
