/*
 * Key listener on the chat search field. Pressing Enter shows a loading dialog and queues a search
 * request, with the typed text appended to the conversations search path. It also reveals the
 * results view. The same dialog is handed to both the success and error callbacks, so either one
 * can close it.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatStart;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart chat;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isEnter = keyCode == KeyEvent.KEYCODE_ENTER;
        final ChatStart chat = this.chat;
        // Enter key starts the conversation search on its down event; its up event starts none
        if (isEnter && event.getAction() == KeyEvent.ACTION_DOWN) {
            LoadingDialog dialog = new LoadingDialog(chat);
            dialog.showDialog();

            // A new request queue is created for each search rather than reusing one.
            RequestQueue q = Volley.newRequestQueue(chat.getApplicationContext());
            StringRequest stringRequest = new ChatSearchRequest(chat, AppConfig.baseUrl + "/conversations/search/" + chat.searchInput.getText().toString(),
                    new app.callbacks.SuccessListener(chat, 6, dialog), new app.callbacks.ErrorListener(chat, 8, dialog));

            // This policy replaces Volley's default one: an initial timeout of 0 ms, with the
            // default retry count and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            q.add(stringRequest);
            // The results view is shown at once, before any reply arrives.
            chat.resultsView.setVisibility(View.VISIBLE);
        }
        // Returns true only for Enter, down and up. Other keys continue to normal handling.
        return isEnter;
    }

    public ChatSearchKeyListener(ChatStart chat) {
        this.chat = chat;
    }
}
