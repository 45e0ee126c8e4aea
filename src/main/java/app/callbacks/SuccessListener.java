/*
 * Handles a successful string reply for one of three screens, chosen by kind. The loading dialog
 * is hidden first. The reply is then parsed as JSON, and each branch casts target to its own
 * screen type. Kind 6 fills the chat search results and 10 appends markets to the main screen's
 * lists. Any other kind finishes a log-in by storing the reply's session fields and moving to the
 * main screen.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.superstar.games.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.handlers.AppConfig;
import app.handlers.LoadingDialog;

/**
 * Reply listener that runs one of several screen actions, selected by {@code kind}, on the
 * screen held in {@code target}: 6 lists the conversations found, 7 completes the log-in, 10 lists
 * the markets on the main screen.
 */
public final class SuccessListener implements Response.Listener<String> {
    public final Object target;
    public final int kind;
    public final LoadingDialog dialog;

    public SuccessListener(Object target, int kind, LoadingDialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so the dialog closes even when the reply is malformed or refused.
        dialog.hideDialog();
        try {
            JSONObject reply = new JSONObject(response);
            // Every kind other than 6 and 10 takes the default branch, so for those kinds target
            // must be a LoginUsername.
            switch (kind) {
                case 6: {
                    ChatStart chat = (ChatStart) target;
                    JSONArray found = reply.getJSONArray("conversations");
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < found.length(); i++) {
                        names.add(found.getString(i));
                    }
                    chat.resultsView.setAdapter(new ArrayAdapter<>(chat, R.layout.simple_list_item_3, names));
                    break;
                }
                case 10: {
                    MainActivity main = (MainActivity) target;
                    // When "success" is false, the reply's message goes through AppConfig and the
                    // market lists are left untouched.
                    if (!reply.getBoolean("success")) {
                        AppConfig.handleErrorResponse(main, reply);
                        return;
                    }
                    JSONArray markets = reply.getJSONArray("markets");
                    JSONArray openAv = reply.getJSONArray("open_av");
                    // markets and open_av are read at the same index, so open_av needs at least as
                    // many entries as markets; with 3 markets, open_av entries 0 to 2 are read.
                    for (int i = 0; i < markets.length(); i++) {
                        main.markets.add(markets.getString(i));
                        main.openAv.add(openAv.getString(i));
                    }
                    main.marketsView.setAdapter(new ArrayAdapter<>(main, R.layout.simple_list_item_3, main.markets));
                    break;
                }
                default: {
                    LoginUsername login = (LoginUsername) target;
                    if (!reply.getBoolean("success")) {
                        AppConfig.handleErrorResponse(login, reply);
                        return;
                    }
                    // Stores session, mobile and wallet in the preferences "cuevasoft", which
                    // AppConfig and the session requests read; optString lets a missing
                    // withdraw_video_link through, while a missing key among the other three
                    // throws.
                    login.getSharedPreferences("cuevasoft", 0).edit()
                            .putString("session", reply.getString("session"))
                            .putString("mobile", reply.getString("mobile"))
                            .putString("wallet", reply.getString("wallet"))
                            .putString("withdraw_video_link", reply.optString("withdraw_video_link")).apply();
                    login.startActivity(new Intent(login, MainActivity.class));
                    // Finishing removes the log-in screen from the back stack, so back from the
                    // main screen does not return to it.
                    login.finish();
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
