package app.handlers;

import android.os.SystemClock;

/**
 * Idle lock: a screen that comes back after being paused longer than LOCK_TIME marks the session
 * expired.
 */
public final class SessionManager {
    public static final long LOCK_TIME = 5 * 60 * 1000L;
    public static boolean sessionExpired = false;
    private static long pausedAt = -1;

    private SessionManager() {
    }

    public static void pauseSession() {
        pausedAt = SystemClock.elapsedRealtime();
    }

    public static void resumeSession() {
        if (pausedAt >= 0 && SystemClock.elapsedRealtime() - pausedAt > LOCK_TIME) {
            sessionExpired = true;
        }
        pausedAt = -1;
    }
}
