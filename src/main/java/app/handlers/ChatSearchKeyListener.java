package app.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.evveza.androidmatkaa.ChatStart;

/**
 * Starts a conversation search from the search field when Enter is pressed.
 */
public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart chat;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = ChatStart.staticState;
        boolean bl = false;
        final ChatStart chat = this.chat;
        // Enter key starts the conversation search
        if (keyCode == 66) {
            LoginRequestHelper dialog = new LoginRequestHelper(chat);
            dialog.showDialog();

            x3.o q = y3.k_2.a(chat.getApplicationContext());
            x3.n_2 stringRequest = new ChatSearchRequest(chat, AppConfig.baseUrl + "/conversations/search/" + chat.searchInput.getText().toString(),
                    new callbacks.SuccessListener(chat, 6, dialog), new callbacks.ErrorListener(chat, 8, dialog));

            stringRequest.y = new x3.f_2(0);
            q.a(stringRequest);
            // The results view is shown as soon as the request is queued, before any reply
            // arrives.
            chat.resultsView.setVisibility(View.VISIBLE);
            bl = true;
        }
        // Returns true only for Enter. Other keys continue to normal handling.
        return bl;
    }

    public ChatSearchKeyListener(ChatStart chat) {
        this.chat = chat;
    }
}
