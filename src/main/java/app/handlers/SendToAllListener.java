/*
 * On click, posts the stored session and the typed message to send_to_all.php through a new Volley
 * queue. A reply's "msg" is toasted and the dialog closes. A network error only toasts, leaving
 * the dialog open so the message can be sent again.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.util.ViewHelper;

/**
 * Sends the typed message to everyone, shows the reply's message and closes the dialog.
 */
public final class SendToAllListener implements View.OnClickListener {
    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText message;

    public SendToAllListener(ChatList chatList, AlertDialog dialog, EditText message) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // A new request queue is built on every click, from the application context rather than
        // the activity.
        Volley.newRequestQueue(chatList.getApplicationContext()).add(new StringRequest(1,
                AppConfig.baseUrl + "send_to_all.php", response -> {
                    try {
                        Toast.makeText(chatList, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the dialog closes even when the reply can't be
                    // parsed.
                    dialog.dismiss();
                }, error -> Toast.makeText(chatList, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                // Called when Volley writes the body, so the message text is read at send time;
                // the session comes from the preferences stored at log-in.
                HashMap<String, String> map = new HashMap<>();
                map.put("session", chatList.getSharedPreferences("cuevasoft", 0).getString("session", null));
                ViewHelper.putText(message, map, "message");
                return map;
            }
        });
    }
}
