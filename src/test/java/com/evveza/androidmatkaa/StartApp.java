package com.evveza.androidmatkaa;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command: the launcher screen under Robolectric, pointed at the stand-in
 * server, printing what it shows.
 */
public class StartApp extends AppTest {
    @Test
    public void showLauncher() {
        LoginUsername login = start(LoginUsername.class, new Intent());
        StringBuilder screen = new StringBuilder();
        print(login.getWindow().getDecorView(), screen);
        System.out.println("LoginUsername (server " + app.handlers.AppConfig.baseUrl + "):\n" + screen);
        assertTrue(screen.toString().contains("[Login]"));
    }

    private static void print(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            out.append(text.length() > 0 ? "[" + text + "]" : "(" + hint + ")").append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
