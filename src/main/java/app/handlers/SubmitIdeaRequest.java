package app.handlers;

import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * Form request for submitting an idea. The fields are built only when m() is called.
 */
public final class SubmitIdeaRequest extends y3.i_2 {
    public final SubmitIdea idea;

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> map = new HashMap<>();

        String config = AppConfig.baseUrl;
        // With no stored session, the value sent is null.
        map.put("session", idea.getSharedPreferences("cuevasoft", 0).getString("session", null));
        androidx.activity.p_2.y(idea.ideaInput, map, "idea");
        return map;
    }

    public SubmitIdeaRequest(SubmitIdea idea, String dataUrl,
                      callbacks.IdeaResponseListener responseListener, listeners.RequestErrorListener errorListener) {
        super(1, dataUrl, responseListener, errorListener);
        this.idea = idea;
    }
}
