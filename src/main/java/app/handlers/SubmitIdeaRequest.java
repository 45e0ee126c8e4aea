/*
 * Volley POST that sends the idea typed on the submit screen, together with the stored session
 * token, under the "idea" and "session" keys.
 */
package app.handlers;

import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

import app.util.ViewHelper;

/**
 * Form request for submitting an idea. The fields are built only when getParams() is called.
 */
public final class SubmitIdeaRequest extends StringRequest {
    public final SubmitIdea idea;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();

        map.put("session", idea.getSharedPreferences("cuevasoft", 0).getString("session", null));
        ViewHelper.putText(idea.ideaInput, map, "idea");
        return map;
    }

    public SubmitIdeaRequest(SubmitIdea idea, String dataUrl,
                      app.callbacks.IdeaResponseListener responseListener, app.listeners.RequestErrorListener errorListener) {
        // Method 1 is Volley's POST, so the map from getParams() becomes the form body; replies go
        // to the listeners passed in.
        super(1, dataUrl, responseListener, errorListener);
        this.idea = idea;
    }
}
