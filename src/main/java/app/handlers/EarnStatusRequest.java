package app.handlers;

import com.evveza.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

/**
 * Earn status request. Its only form field is the stored session, which is null when no session is
 * saved.
 */
public final class EarnStatusRequest extends y3.i_2 {
    public final earn earn;

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> map = new HashMap<>();

        String config = AppConfig.baseUrl;
        map.put("session", this.earn.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return map;
    }

    public EarnStatusRequest(earn earn, String dataUrl, responses.EarnStatusResponseListener responseListener,
                    errors.EarnStatusErrorListener errorListener) {
        super(1, dataUrl, responseListener, errorListener);
        this.earn = earn;
    }
}
