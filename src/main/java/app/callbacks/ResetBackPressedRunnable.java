package app.callbacks;

import app.handlers.ExitOnBackCallback;

/**
 * Ends the two-second window of a first back press.
 */
public final class ResetBackPressedRunnable implements Runnable {
    public final int kind;
    public final ExitOnBackCallback callback;

    public ResetBackPressedRunnable(int kind, ExitOnBackCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.backPressedOnce = false;
    }
}
