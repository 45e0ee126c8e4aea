/*
 * Drives the main screen under Robolectric: after a real log-in it checks the market list and
 * which board each game opens, then the drawer, the two-press exit on back, and the drawer's menu
 * items. Helpers wrap the steps that need the main looper run: back presses, the drawer's slide,
 * and picking a market and game from the chooser dialog.
 */
package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.view.GravityCompat;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {
    /**
     * Idles the main looper after the press, so anything the back handling posted has run before
     * the test looks for a dialog.
     */
    private void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the drawer's slide, which a screen advances as it draws. */
    private static void settle(MainActivity main) {
        // Fifty steps of 20 ms cover one second; computeScroll moves the drawer by hand because no
        // frame is drawn in the test.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    /** Picks a market on the main screen and one of its games; returns what opens the board. */
    private static Intent pick(MainActivity main, int market, int game) {
        // Clicks row market of the market list, then row game of the chooser dialog that click
        // opens; the board's intent comes back as the screen's next started activity.
        main.marketsView.performItemClick(null, market, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(game);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void logInListsMarketsWhoseGamesOpenTheirBoards() throws Exception {
        LoginUsername login = start(LoginUsername.class, new Intent());
        ((EditText) view(login, R.id.username)).setText("demo");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        MainActivity main = start(MainActivity.class, shadowOf(login).getNextStartedActivity());
        // Markets come from the server, so the adapter is set only once the reply has been
        // handled.
        waitFor(() -> main.marketsView.getAdapter() != null);
        assertEquals(new ArrayList<>(server.markets.keySet()), main.markets);
        // Position i of the game chooser opens boards.get(i), and each such intent carries the
        // market's name and open_av.
        List<Class<? extends Activity>> boards = Arrays.asList(single_bet.class, jodi_bulk.class,
                choice_pana_spdp.class, main_bulk.class, digit_based_jodi.class, SpMotor.class, OddEven.class,
                HalfSangamFamily.class, DelhiGames.class);
        for (int i = 0; i < boards.size(); i++) {
            Intent intent = pick(main, 1, i);
            assertEquals("Main Bazar", start(boards.get(i), intent).getIntent().getStringExtra("market"));
            assertEquals("1", intent.getStringExtra("open_av"));
        }
        // Row 2, game 7 is Half Sangam in a market with open_av "0", and this intent carries the
        // pana list.
        Intent intent = pick(main, 2, 7);
        assertEquals("Half Sangam", intent.getStringExtra("game"));
        assertEquals("0", intent.getStringExtra("open_av"));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        // 210 panas are three digits in rising order with 0 counted as ten, so 100, 550 and 899
        // qualify while 012 and 321 do not; picking three of ten values with repeats gives 220,
        // minus the ten with all digits equal, such as 000.
        assertEquals(210, list.size());
        assertTrue(list.containsAll(Arrays.asList("100", "128", "190", "899", "550")));
        assertTrue(!list.contains("000") && !list.contains("012") && !list.contains("321"));
        assertEquals("Milan Day - Sangam Board", start(HalfSangamFamily.class, intent).title.getText().toString());
        assertNull(pick(main, 2, 0).getStringArrayListExtra("list"));
    }

    @Test
    public void noServerShowsConnectionMessageAndBackClosesDrawerThenAsksToExit() throws Exception {
        server.stop();
        MainActivity main = start(MainActivity.class, new Intent());
        waitForToast("Check your internet connection");
        // Forgets the dialogs shown so far, so the later checks see only what the back presses
        // open.
        ShadowDialog.reset();
        click(main, R.id.menu);
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        back(main);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // The first back press with the drawer shut only opens a two-second window; after 2100 ms
        // ResetBackPressedRunnable has closed it, so the next press again counts as a first one.
        back(main);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        back(main);
        assertNull("the window closed after two seconds", ShadowDialog.getLatestDialog());
        // A second press inside the window shows the exit dialog; its no button closes it and
        // keeps the screen.
        back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        back(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void notificationsAndDrawerItemsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.notifications);
        assertEquals(Notifications.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        List<Class<?>> screens = Arrays.asList(chart_menu.class, rate.class, earn.class, SubmitIdea.class,
                withdraw.class, WithdrawRequests.class, WithdrawDetails.class, DepositHistory.class, GameHistory.class,
                ChatList.class, ChatStart.class, ChatScreen.class, starline_timings.class, Settings.class);
        ViewGroup items = main.findViewById(R.id.menu_items);
        assertEquals(screens.size(), items.getChildCount());
        ScrollView drawer = (ScrollView) items.getParent();
        drawer.scrollTo(0, items.getHeight());
        // Scrolling past the end stops at content height minus view height; a positive offset
        // proves the items overflow.
        assertEquals(items.getHeight() - drawer.getHeight(), drawer.getScrollY());
        assertTrue(drawer.getScrollY() > 0);
        for (int i = 0; i < screens.size(); i++) {
            items.getChildAt(i).performClick();
            assertEquals(screens.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
