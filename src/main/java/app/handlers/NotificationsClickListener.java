package app.handlers;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NotificationsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Opens the notifications screen. This activity is not finished, so back returns to it.
        activity.startActivity(new Intent().setClass(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
