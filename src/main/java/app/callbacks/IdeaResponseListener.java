/*
 * Reply listener for the idea screen: parses the reply as JSON and toasts its "msg" string, with
 * the screen itself as the toast's context.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the message of the idea's reply.
 */
public final class IdeaResponseListener implements Response.Listener<String> {
    public final SubmitIdea idea;

    public IdeaResponseListener(SubmitIdea idea) {
        this.idea = idea;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // A reply that isn't JSON or has no "msg" throws JSONException, so no toast appears
            // and only the stack trace is printed.
            Toast.makeText(idea, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
