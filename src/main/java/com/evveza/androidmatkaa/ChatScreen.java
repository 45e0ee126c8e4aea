/*
 * Shows a screen titled "Chat" with one "Back" button, whose clicks go to a ClickDispatcher given
 * code 2 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * A conversation; back closes it.
 */
public class ChatScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Chat");
        TextView button = findViewById(R.id.button);
        button.setText("Back");
        // Screens that share this layout pass different codes, for example 1 in ChatList and 2
        // here.
        button.setOnClickListener(new ClickDispatcher(2, this));
    }
}
