/*
 * Back-press handler for the main screen. An open drawer is closed first. Otherwise a first press
 * only sets a flag and posts a delayed runnable that is handed this callback. A press while the
 * flag is still set shows a custom exit confirmation dialog: its no button dismisses it and its
 * yes button goes to an exit listener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evveza.androidmatkaa.MainActivity;
import com.superstar.games.R;

import app.util.ViewHelper;

public final class ExitOnBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    /**
     * Set by the first press and never cleared inside this class; the runnable posted below
     * receives this callback.
     */
    public boolean backPressedOnce = false;

    @Override
    public final void handleOnBackPressed() {
        MainActivity activity = this.activity;

        DrawerLayout drawer = activity.drawerLayout;
        // An open start-edge drawer is closed, the press is used up here and the exit steps
        // below never run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        // A second back press within the delay asks the user to confirm exiting
        if (backPressedOnce) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            View viewInflated = LayoutInflater.from(activity)
                    .inflate(R.layout.exit_app, (ViewGroup) null);

            TextView yes = (TextView) viewInflated.findViewById(R.id.yes);
            TextView no = (TextView) viewInflated.findViewById(R.id.no);

            AlertDialog exitDialog = ViewHelper.createDialog(dialog, viewInflated, true);
            Window window = exitDialog.getWindow();
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            exitDialog.show();

            no.setOnClickListener(new DialogDismissListener(exitDialog, 4));
            yes.setOnClickListener(new ExitClickListener(activity, exitDialog, 2));
        } else {
            backPressedOnce = true;

            // The runnable runs on the main thread after 2000 ms, two seconds after the first
            // press.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new app.callbacks.ResetBackPressedRunnable(6, this), 2000L);
        }
    }

    public ExitOnBackCallback(MainActivity activity) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.activity = activity;
    }
}
