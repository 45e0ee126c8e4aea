/*
 * POST request (method 1) whose only form field is the username, read from the log-in screen's
 * input when Volley builds the body, not when the request is constructed.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.util.ViewHelper;

/**
 * Log-in form: the username as typed when the request is sent.
 */
public final class LoginRequest extends StringRequest {
    public final LoginUsername login;

    public LoginRequest(LoginUsername login, String url, Response.Listener<String> responseListener,
                        Response.ErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.login = login;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // Because this runs at send time, edits made after the request was created but before it
        // was sent are included.
        ViewHelper.putText(login.usernameInput, map, "username");
        return map;
    }
}
