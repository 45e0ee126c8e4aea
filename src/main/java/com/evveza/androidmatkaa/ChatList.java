/*
 * Shows a titled screen named "Chats" with one button labelled "Send to all". Its clicks go to a
 * ClickDispatcher given code 1 and this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.matka.ui.ClickDispatcher;

/**
 * The conversations; its button sends a message to everyone.
 */
public class ChatList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.titled_button);
        ((TextView) findViewById(R.id.title)).setText("Chats");
        // The layout's shared button is relabelled here; what a click does depends on the
        // dispatcher code.
        TextView button = findViewById(R.id.button);
        button.setText("Send to all");
        button.setOnClickListener(new ClickDispatcher(1, this));
    }
}
