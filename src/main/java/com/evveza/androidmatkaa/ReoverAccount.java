/*
 * Account recovery screen with a mobile field and a resend label, whose clicks go to a
 * ClickDispatcher with code 9. resendOtp posts the mobile number to resend_otp.php, shows the
 * reply's msg as a toast and starts a 30-second countdown on the label.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.handlers.AppConfig;
import app.matka.ui.ClickDispatcher;
import app.util.ViewHelper;

/**
 * Account recovery: sends an OTP to the typed mobile; a resend waits for the countdown.
 */
public class ReoverAccount extends AppCompatActivity {
    public EditText mobileInput;
    public TextView resendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
        mobileInput = findViewById(R.id.mobile);
        resendView = findViewById(R.id.resend);
        resendView.setOnClickListener(new ClickDispatcher(9, this));
    }

    public void resendOtp() {
        // Method 1 is Volley's POST, so getParams supplies the form body.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(1, AppConfig.baseUrl + "resend_otp.php",
                response -> {
                    try {
                        // A reply that is not JSON or has no msg is only logged, and no toast
                        // appears.
                        Toast.makeText(this, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                ViewHelper.putText(mobileInput, map, "mobile");
                return map;
            }
        });
        // Starts right after queueing, without waiting for the reply, and ticks once per second
        // for 30 seconds.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long left) {
                // Shows whole seconds left, truncated: 29999 ms shows "Resend in 29s".
                resendView.setText("Resend in " + left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resendView.setText(R.string.resend_otp);
            }
        }.start();
    }
}
