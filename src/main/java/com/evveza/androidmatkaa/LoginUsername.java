/*
 * The launcher screen. It holds the username field, sends login clicks to a ClickDispatcher with
 * code 6, opens ReoverAccount from the recover button and routes back presses to ExitPrompt.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.handlers.ExitPrompt;
import app.matka.ui.ClickDispatcher;

/**
 * The launcher: log in with a username, or open account recovery.
 */
public class LoginUsername extends AppCompatActivity {
    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.recover).setOnClickListener(v -> startActivity(new Intent(this, ReoverAccount.class)));
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ExitPrompt(this));
    }
}
