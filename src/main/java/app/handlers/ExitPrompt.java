/*
 * Back-press callback that replaces the default back action with a yes/no exit dialog built on the
 * held activity.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the log-in screen asks whether to exit; yes finishes the activity.
 */
public final class ExitPrompt extends OnBackPressedCallback {
    public final Activity activity;

    public ExitPrompt(Activity activity) {
        // true enables the callback at once, so every back press reaches handleOnBackPressed while
        // it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
