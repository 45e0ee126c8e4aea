/*
 * Tests the chart, chat, earn, idea and game history screens against the test server, mostly as
 * user "demo". Each test starts a screen, pumps the looper until its reply is shown, then checks
 * views, toasts and what the server recorded. Some tests also call a listener directly or drive
 * dialogs and key events.
 */
package com.evveza.androidmatkaa;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChartsChatTest extends AppTest {
    @Test
    public void chartMenuListsMarketsAndOpensTheirPanel() throws Exception {
        loggedIn("demo");
        chart_menu menu = start(chart_menu.class, new Intent());
        // The adapter is set only once the markets reply has been handled.
        waitFor(() -> menu.recyclerView.getAdapter() != null);
        // markets keeps the server's market order.
        assertEquals(new ArrayList<>(server.markets.keySet()), menu.markets);
        menu.recyclerView.measure(0, 0);
        // Layout binds the view holders so row 1 can be clicked; it opens the chart for Main
        // Bazar, with the space encoded as +.
        menu.recyclerView.layout(0, 0, 1000, 2000);
        menu.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        charts chart = start(charts.class, shadowOf(menu).getNextStartedActivity());
        assertEquals(app.handlers.AppConfig.baseUrl + "/results/panel/Main+Bazar", shadowOf(chart.webView).getLastLoadedUrl());
        // A non-JSON reply fed straight to the listener shows the "Something went wrong" toast.
        new app.handlers.ChartMenuListener(menu).onResponse("<html>Server error</html>");
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendToAllSendsMessageAndCancelCloses() throws Exception {
        loggedIn("demo");
        ChatList chats = start(ChatList.class, new Intent());
        // The button opens the send dialog, and cancel dismisses it without sending.
        click(chats, R.id.button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        click(chats, R.id.button);
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.message)).setText("Results at six");
        send.findViewById(R.id.submit).performClick();
        // The dialog closes once the server has answered.
        waitFor(() -> !send.isShowing());
        // The toast counts the users reached, and the server stores the message prefixed by the
        // sender's name.
        assertEquals("Message sent to 2 users", ShadowToast.getTextOfLatestToast());
        assertEquals("demo: Results at six", server.messages.get(0));
    }

    @Test
    public void chatScreenBackClosesIt() {
        // Needs no log-in: the button just finishes the screen.
        ChatScreen chat = start(ChatScreen.class, new Intent());
        click(chat, R.id.button);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void chatStartSearchesOnEnterOnly() throws Exception {
        loggedIn("demo");
        ChatStart chat = start(ChatStart.class, new Intent());
        chat.searchInput.setText("ra");
        // A key other than Enter leaves the results hidden.
        chat.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(View.GONE, chat.resultsView.getVisibility());
        // Enter is sent as a down and an up event, and the search shows exactly one loading
        // dialog.
        chat.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        chat.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ListView results = chat.resultsView;
        waitFor(() -> results.getAdapter() != null);
        assertEquals(View.VISIBLE, results.getVisibility());
        // For "ra" the server returns two users with ravi first, and the list becomes visible.
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("ravi", results.getAdapter().getItem(0));
    }

    @Test
    public void earnShowsEarningsAndStatus() throws Exception {
        loggedIn("demo");
        earn screen = start(earn.class, new Intent());
        // The two replies can arrive in either order, so both views are awaited.
        waitFor(() -> screen.statusView.length() > 0 && screen.earningsView.length() > 0);
        assertEquals("Earnings: 250", screen.earningsView.getText().toString());
        assertEquals("Status: Active", screen.statusView.getText().toString());
    }

    @Test
    public void submitIdeaSendsIdeaAndShowsReply() throws Exception {
        loggedIn("demo");
        SubmitIdea idea = start(SubmitIdea.class, new Intent());
        idea.ideaInput.setText("Add a night market");
        click(idea, R.id.submit);
        // The reply's toast is awaited first; then the server holds the idea prefixed by the
        // sender's name.
        waitForToast("Thank you for your idea");
        assertEquals("demo: Add a night market", server.ideas.get(0));
    }

    @Test
    public void gameHistoryListsBidsAndFilterResets() throws Exception {
        loggedIn("demo");
        // A bet is placed through the betting screen first, without a timing extra, so the history
        // has one entry.
        betting bet = start(betting.class, new Intent().putExtra("number", "5").putExtra("amount", "10")
                .putExtra("bazar", "Kalyan").putExtra("total", 10).putExtra("game", "single").putExtra("types", "OPEN"));
        waitFor(bet::isFinishing);
        GameHistory history = start(GameHistory.class, new Intent());
        waitFor(() -> !history.historyList.isEmpty());
        // The entry ends with market, game, number and amount, separated by two spaces.
        assertTrue(history.historyList.get(0).endsWith("Kalyan  single  5  10"));
        assertEquals(1, history.adapter.getItemCount());

        // With secondFilter set, applying with filter1 checked leaves filter1 unchecked and
        // filter2 checked. It also shows the full history again and closes the dialog.
        history.secondFilter = true;
        click(history, R.id.filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox first = dialog.findViewById(R.id.filter1);
        first.setChecked(true);
        dialog.findViewById(R.id.apply).performClick();
        assertFalse(first.isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.filter2)).isChecked());
        assertEquals(history.historyList, history.adapter.items);
        assertFalse(dialog.isShowing());
    }
}
