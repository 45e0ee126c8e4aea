/*
 * Sets up a search field and a results list, and hands the field's key events to a
 * ChatSearchKeyListener that holds this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.superstar.games.R;

import app.handlers.ChatSearchKeyListener;

/**
 * Starts a conversation: Enter in the search field lists the matching ones.
 */
public class ChatStart extends AppCompatActivity {
    public EditText searchInput;
    public ListView resultsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_start);
        // Both views are stored in public fields before the key listener is attached, so they are
        // set by the time any key event arrives.
        searchInput = findViewById(R.id.search);
        resultsView = findViewById(R.id.results);
        searchInput.setOnKeyListener(new ChatSearchKeyListener(this));
    }
}
