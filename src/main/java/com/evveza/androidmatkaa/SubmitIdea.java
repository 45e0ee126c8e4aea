/*
 * Holds an idea field. Each submit tap queues a SubmitIdeaRequest to submit_idea.php, with an
 * IdeaResponseListener and a RequestErrorListener that are each given this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import app.callbacks.IdeaResponseListener;
import app.handlers.AppConfig;
import app.handlers.SubmitIdeaRequest;
import app.listeners.RequestErrorListener;

/**
 * Sends the user's idea to the server.
 */
public class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_idea);
        ideaInput = findViewById(R.id.idea);
        // Every tap creates a new request queue and sends a new request, so repeated taps send
        // repeated submissions.
        findViewById(R.id.submit).setOnClickListener(v -> Volley.newRequestQueue(getApplicationContext())
                .add(new SubmitIdeaRequest(this, AppConfig.baseUrl + "submit_idea.php",
                        new IdeaResponseListener(this), new RequestErrorListener(this))));
    }
}
