/*
 * Maps a clicked drawer item's view id to a screen class and starts that screen from the held
 * activity. One instance wraps the activity. The static handleClick takes that instance together
 * with the clicked view, so one click handler can serve every drawer item.
 */
package app.matka.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;
import com.superstar.games.R;

/**
 * Opens the screen of the drawer item that was clicked.
 */
public final class MenuClickHelper {
    /**
     * The activity serves both as the Intent's context and as the caller of startActivity.
     */
    public final Activity activity;

    public MenuClickHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Picks exactly one class per view id; for example, a view with id menu_rates starts rate.
     */
    public static void handleClick(MenuClickHelper helper, View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.menu_charts: screen = chart_menu.class; break;
            case R.id.menu_rates: screen = rate.class; break;
            case R.id.menu_earn: screen = earn.class; break;
            case R.id.menu_idea: screen = SubmitIdea.class; break;
            case R.id.menu_withdraw: screen = withdraw.class; break;
            case R.id.menu_withdraw_requests: screen = WithdrawRequests.class; break;
            case R.id.menu_withdraw_details: screen = WithdrawDetails.class; break;
            case R.id.menu_deposits: screen = DepositHistory.class; break;
            case R.id.menu_history: screen = GameHistory.class; break;
            case R.id.menu_chat_list: screen = ChatList.class; break;
            case R.id.menu_chat_start: screen = ChatStart.class; break;
            case R.id.menu_chat: screen = ChatScreen.class; break;
            case R.id.menu_starline: screen = starline_timings.class; break;
            // Any id not matched above opens Settings, including a view with no id, whose getId
            // returns View.NO_ID. So an unlisted drawer item still starts a screen.
            default: screen = Settings.class; break;
        }
        // Starts the chosen screen as a new activity on top of the current one.
        helper.activity.startActivity(new Intent(helper.activity, screen));
    }
}
