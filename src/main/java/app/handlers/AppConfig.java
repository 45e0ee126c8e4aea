package app.handlers;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Server address, bet limits and the wallet checks that the bet screens share. The wallet balance
 * is "wallet" in the shared preferences "cuevasoft", stored at log-in and after each bet.
 */
public final class AppConfig {
    /** The server's address, ending in "/"; it points at the stand-in server on this machine. */
    public static String baseUrl = "http://localhost:8080/";
    public static final String APP_NAME = "Superstar Games";
    public static final int minAmount = 10;
    public static final int maxAmount = 10000;

    private AppConfig() {
    }

    private static int wallet(Context context) {
        return Integer.parseInt(context.getSharedPreferences("cuevasoft", 0).getString("wallet", "0"));
    }

    public static boolean hasSufficientBalance(Context context, int amount) {
        return wallet(context) >= amount;
    }

    public static String balanceBefore(Context context) {
        return String.valueOf(wallet(context));
    }

    public static String balanceAfter(Context context, int amount) {
        return String.valueOf(wallet(context) - amount);
    }

    /** Shows the message of a failed reply. */
    public static void handleErrorResponse(Context context, JSONObject reply) {
        Toast.makeText(context, reply.optString("msg", "Something went wrong"), Toast.LENGTH_SHORT).show();
    }
}
