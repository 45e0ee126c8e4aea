/*
 * Click handler for the withdraw screen, with two behaviours chosen by mode. Mode 0 reads a stored
 * video link from preferences, pulls the video id out of it, and plays the embed page in a
 * full-screen dialog that holds a new WebView. Any other mode opens the bids screen and finishes
 * the withdraw screen.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WithdrawClickListener implements View.OnClickListener {
    public final withdraw withdraw;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                String url = withdraw.getSharedPreferences("cuevasoft", 0).getString("withdraw_video_link", "");

                WebView webView = new WebView(withdraw);
                // The embedded player page needs JavaScript in order to play.
                webView.getSettings().setJavaScriptEnabled(true);

                // Extracts the video id from the stored YouTube link
                String videoId = null;
                // The lookbehind takes the characters after watch?v=, /videos/ or embed/ up to the
                // first #, & or ?; e.g. a link ending in watch?v=abc123&t=10 yields abc123.
                String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#&?]*";

                Pattern compiledPattern = Pattern.compile(pattern);
                Matcher matcher = compiledPattern.matcher(url);

                // Only the first match in the link is used.
                if (matcher.find()) {
                    videoId = matcher.group();
                }
                if (videoId == null) {
                    Toast.makeText(withdraw, "No video available", Toast.LENGTH_SHORT).show();
                    // The WebView was created before the check, so it is destroyed here when there
                    // is nothing to play.
                    webView.destroy();
                    return;
                }

                // autoplay=1 asks the player to start as soon as the page loads.
                String videoUrl = "https://www.youtube.com/embed/" + videoId + "?autoplay=1&rel=0";
                webView.loadUrl(videoUrl);

                Dialog dialog = new Dialog( withdraw, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                // Back or an outside touch closes the dialog. The WebView exists only inside this
                // dialog, and closing it destroys the WebView.
                dialog.setCancelable(true);
                dialog.setContentView(webView);
                dialog.setOnDismissListener(d -> webView.destroy());
                dialog.show();
                return;
            }
            default: {
                // The bids screen is started before finish(), so the withdraw screen is removed
                // and does not stay under it.
                withdraw.startActivity(new Intent().setClass(withdraw.getApplicationContext(), my_bids.class));
                withdraw.finish();
            }
        }
    }

    public WithdrawClickListener(withdraw withdraw, int mode) {
        this.mode = mode;
        this.withdraw = withdraw;
    }
}
