/*
 * Click handler for the session dialog: dismisses it, clears SessionManager.sessionExpired and
 * starts the log-in screen in a new task.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.LoginUsername;

/**
 * The session dialog's close: clears the expiry and opens the log-in screen as a new task.
 */
public final class SessionCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int kind;

    public SessionCloseListener(Activity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Reset here; SessionManager.resumeSession sets it to true again only after another pause
        // longer than LOCK_TIME.
        SessionManager.sessionExpired = false;
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so back from the
        // log-in screen can't reach a screen of the expired session.
        activity.startActivity(new Intent(activity, LoginUsername.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
