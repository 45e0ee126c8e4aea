package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evveza.androidmatkaa.HalfSangamFamily;

import app.handlers.AppConfig;

/**
 * Back from a launched screen, the board shows the wallet as it now stands.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        HalfSangamFamily family = (HalfSangamFamily) target;
        family.balance.setText(AppConfig.balanceBefore(family));
    }
}
