/*
 * Drives the half sangam board under Robolectric: adding bids from two panas, field validation,
 * removing rows, confirming against the wallet, placing the bet through the betting screen, and
 * the idle lock. open logs the demo user in and starts the board for Kalyan; add fills the three
 * fields and presses add; confirm follows the confirm dialog into the betting screen. The demo
 * wallet starts at 1000, and the families used here have 8 members, or 4 for 999.
 */
package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.handlers.SessionManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SangamTest extends AppTest {
    private static Intent board() {
        return new Intent(context(), HalfSangamFamily.class).putExtra("market", "Kalyan").putExtra("game", "halfsangam")
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("128", "137")));
    }

    private HalfSangamFamily open() {
        // Logging in first stores the session and the 1000 wallet that the board shows.
        loggedIn("demo");
        return start(HalfSangamFamily.class, board());
    }

    private static void add(HalfSangamFamily family, String first, String second, String amount) {
        family.first.setText(first);
        family.second.setText(second);
        family.amount.setText(amount);
        click(family, R.id.add);
    }

    /** Places the bet that the board's confirm dialog opens, and waits for the reply. */
    private static betting confirm(HalfSangamFamily family) throws InterruptedException {
        click(family, R.id.submit);
        // This submit runs ConfirmSubmitListener kind 2, which dismisses the dialog and launches
        // the betting intent; the test starts that screen itself and waits for it to finish, which
        // BettingResponseListener does on success and on refusal alike.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        betting bet = start(betting.class, shadowOf(family).getNextStartedActivity());
        waitFor(bet::isFinishing);
        return bet;
    }

    @Test
    public void opensWithMarketAndWallet() {
        HalfSangamFamily family = open();
        assertEquals("Kalyan - Sangam Board", family.title.getText().toString());
        assertEquals("1000", family.balance.getText().toString());
    }

    @Test
    public void addsFamilyRowsInOpenAndCloseSessions() {
        HalfSangamFamily family = open();
        add(family, "128", "137", "10");
        // Open session: 128 is paired with each of the 8 members of 137's family, the first being
        // 123, and 8 rows at 10 make 80.
        assertEquals(8, family.numbers.size());
        assertEquals("128 - 123", family.numbers.get(0));
        assertEquals("8", family.text.getText().toString());
        assertEquals("80", family.totalamount.getText().toString());
        assertEquals(View.VISIBLE, family.bottomBar.getVisibility());
        assertEquals("", family.first.getText().toString() + family.second.getText() + family.amount.getText());

        family.type.setSelection(1);
        // In the close session the first field's family is expanded instead, so 999 gives 444,
        // 449, 499 and 999, each paired with close pana 128. The earlier rows are gone, so the
        // total is 4 × 20 = 80.
        add(family, "999", "128", "20");
        assertEquals(Arrays.asList("444 - 128", "449 - 128", "499 - 128", "999 - 128"), family.numbers);
        assertEquals("80", family.totalamount.getText().toString());
    }

    @Test
    public void addRejectsBadInput() {
        HalfSangamFamily family = open();
        // Amount errors sit on the amount field, and 5 is below AppConfig.minAmount 10; 121 is not
        // a pana, so whichever pana field holds it is marked, while an empty or non-numeric first
        // field gets a toast instead.
        add(family, "128", "137", "");
        assertEquals("Enter valid amount", family.amount.getError().toString());
        add(family, "128", "137", "5");
        assertEquals("Enter amount between 10 - 10000", family.amount.getError().toString());
        add(family, "121", "137", "10");
        assertEquals("Enter Valid Number", family.first.getError().toString());
        add(family, "128", "121", "10");
        assertEquals("Enter Valid Number", family.second.getError().toString());
        add(family, "", "137", "10");
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        add(family, "Line", "137", "10");
        assertEquals("Please enter A valid number", ShadowToast.getTextOfLatestToast());
        assertTrue(family.numbers.isEmpty());
    }

    @Test
    public void closeSessionErrorsSitOnTheFieldThatFailed() {
        HalfSangamFamily family = open();
        family.type.setSelection(1);
        // A bad close pana marks the second field and leaves the first without an error.
        add(family, "128", "121", "10");
        assertEquals("Enter Valid Number", family.second.getError().toString());
        assertNull(family.first.getError());
        add(family, "121", "128", "10");
        assertEquals("Enter Valid Number", family.first.getError().toString());
    }

    @Test
    public void removeUpdatesCountTotalAndHidesBar() {
        HalfSangamFamily family = open();
        // 128 is paired with the 4 members of 999's family; removing the first row leaves 3 rows,
        // and 3 × 10 = 30.
        add(family, "128", "999", "10");
        family.removeItem(0);
        assertEquals(Arrays.asList("128 - 449", "128 - 499", "128 - 999"), family.numbers);
        assertEquals("3", family.text.getText().toString());
        assertEquals("30", family.totalamount.getText().toString());
        family.removeItem(0);
        family.removeItem(0);
        family.removeItem(0);
        assertEquals("0", family.totalamount.getText().toString());
        assertEquals(View.GONE, family.bottomBar.getVisibility());
    }

    @Test
    public void sessionSpinnerSwapsFieldTitles() {
        HalfSangamFamily family = open();
        family.type.setSelection(1);
        // The spinner's selection listener runs from the main looper, so it must be idled before
        // the titles change.
        ShadowLooper.idleMainLooper();
        assertEquals("Open Family Pana", family.firstTitle.getText().toString());
        assertEquals("Close Pana", family.secondTitle.getText().toString());
        family.type.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Open Pana", family.firstTitle.getText().toString());
    }

    @Test
    public void submitChecksBidsAndWalletThenConfirms() {
        HalfSangamFamily family = open();
        click(family, R.id.submit);
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());

        // 8 bids at 200 make 1600, more than the 1000 wallet, so the dialog shows its msg view.
        add(family, "128", "137", "200");
        click(family, R.id.submit);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.msg).isShown());

        add(family, "128", "137", "100");
        click(family, R.id.submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Eight bids at 100 make 800, and balanceAfter gives 1000 - 800 = 200.
        assertEquals(8, ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("8", text(dialog, R.id.total_bid));
        assertEquals("800", text(dialog, R.id.total_amount));
        assertEquals("1000", text(dialog, R.id.before_deduction));
        assertEquals("200", text(dialog, R.id.after_deduction));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmPlacesBetAndStoresWallet() throws Exception {
        HalfSangamFamily family = open();
        add(family, "128", "137", "10");
        betting bet = confirm(family);
        // 8 × 10 = 80 taken from 1000 leaves 920, which BettingResponseListener stores from the
        // reply's wallet field.
        assertEquals("Bet placed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("920", prefs("wallet"));
        // Delivering the betting screen's result runs ResultCallback, which reloads the balance
        // from preferences.
        shadowOf(family).receiveResult(bet.getIntent(), Activity.RESULT_OK, null);
        assertEquals("920", family.balance.getText().toString());
        assertEquals(920, server.users.get("demo").wallet);
        assertEquals(8, server.users.get("demo").bids.size());
        assertEquals("Kalyan", server.users.get("demo").bids.get(0).get("market"));
    }

    @Test
    public void refusedOrUnreachableBetDeductsNothing() throws Exception {
        HalfSangamFamily family = open();
        // A server wallet of 50 is below the 80 needed, so the server refuses, and the refusal
        // branch writes nothing to preferences.
        server.users.get("demo").wallet = 50;
        add(family, "128", "137", "10");
        confirm(family);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(50, server.users.get("demo").wallet);
        assertEquals("1000", prefs("wallet"));

        server.stop();
        add(family, "128", "137", "10");
        confirm(family);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idleLockShowsSessionDialogThatOpensLogin() {
        loggedIn("demo");
        ActivityController<HalfSangamFamily> controller = Robolectric.buildActivity(HalfSangamFamily.class, board()).setup();
        controller.pause();
        // LOCK_TIME is 300000 ms; idling 299000 ms advances the clock that resumeSession reads and
        // stays under the limit.
        ShadowLooper.idleMainLooper(SessionManager.LOCK_TIME - 1000, TimeUnit.MILLISECONDS);
        controller.resume();
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause();
        // 301000 ms exceeds the limit, so resumeSession marks the session expired and the board
        // shows its dialog.
        ShadowLooper.idleMainLooper(SessionManager.LOCK_TIME + 1000, TimeUnit.MILLISECONDS);
        controller.resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginUsername.class.getName(), next.getComponent().getClassName());
        // The log-in screen opens with CLEAR_TASK, and the static flag is cleared again, so it
        // does not carry into other tests.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(!SessionManager.sessionExpired);
    }

    @Test
    public void familiesExpandFromAnyMember() {
        HalfSangamFamily family = open();
        // getSangamGroup returns the same ordered family from any of its members.
        String[] whole = {"123", "128", "137", "178", "236", "268", "367", "678"};
        assertArrayEquals(whole, family.getSangamGroup("678"));
        assertArrayEquals(whole, family.getSangamGroup("123"));
        assertArrayEquals(new String[]{"000", "500", "550", "555"}, family.getSangamGroup("550"));
        // A four-digit string is no pana and gets an empty family.
        assertEquals(0, family.getSangamGroup("0128").length);
        assertEquals(210, family.allnumbers.size());
        family.amount.setText("0");
        assertEquals("", family.amount.getText().toString());
        // 999's family has 4 members, so 4 × 10 = 40.
        add(family, "128", "999", "10");
        assertEquals("40", family.totalamount.getText().toString());
    }
}
