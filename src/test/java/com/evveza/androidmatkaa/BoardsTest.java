/*
 * Drives the bid boards and starline screens against the test server as user "demo", whose wallet
 * starts at 1000. Bids are typed into the inputs, submitted through the confirm dialog and placed
 * by starting the betting screen. Then the wallet in prefs and on the server, and the server's bid
 * list, are checked. Other tests check session and side buttons, lists passed between screens,
 * long-press bulk bids and bid removal.
 */
package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BoardsTest extends AppTest {
    /**
     * Logs in as demo and starts the board with market Kalyan, game single and open_av "0". The
     * list extra is set only when values are given.
     */
    private <T extends Activity> T open(Class<T> screen, String... list) {
        loggedIn("demo");
        Intent intent = new Intent(context(), screen).putExtra("market", "Kalyan").putExtra("game", "single")
                .putExtra("open_av", "0");
        if (list.length > 0) {
            intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(list)));
        }
        return start(screen, intent);
    }

    /**
     * The amount is typed before the number, then add is clicked.
     */
    private static void bid(BidBoard board, String number, String amount) {
        board.amountInput.setText(amount);
        board.numberInput.setText(number);
        click(board, R.id.add);
    }

    /** Submits the board, checks the confirm dialog and places the bet through the server. */
    private void placeBet(BidBoard board, int total) throws InterruptedException {
        click(board, R.id.submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows one row per queued bid, and after_deduction is demo's 1000 less the
        // total, so 30 leaves 970.
        assertEquals(board.numbers.size(), ((RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("" + total, ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString());
        assertEquals("" + (1000 - total), ((TextView) dialog.findViewById(R.id.after_deduction)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        // Robolectric records the started intent without running it, so the betting screen is
        // started from that intent here.
        betting bet = start(betting.class, shadowOf(board).getNextStartedActivity());
        waitFor(bet::isFinishing);
        // The server wallet and the saved wallet both drop by the total, and the server holds one
        // bid per queued number.
        assertEquals(1000 - total, server.users.get("demo").wallet);
        assertEquals("" + (1000 - total), prefs("wallet"));
        assertEquals(board.numbers.size(), server.users.get("demo").bids.size());
    }

    private static void assertErrorDialog(BidBoard board) {
        click(board, R.id.submit);
        // A total above the remaining wallet makes the dialog show its msg view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.msg).isShown());
    }

    @Test
    public void singleBetPlacesBidsOrShowsWalletError() throws Exception {
        single_bet bet = open(single_bet.class);
        // With no bids queued, submit opens no dialog.
        click(bet, R.id.submit);
        assertNull(ShadowDialog.getLatestDialog());
        bid(bet, "4", "10");
        bid(bet, "7", "20");
        assertEquals("30", bet.totalView.getText().toString());
        placeBet(bet, 30);
        assertEquals("4", server.users.get("demo").bids.get(0).get("number"));
        // 2000 exceeds the 970 left after the first bet.
        bid(bet, "5", "2000");
        assertErrorDialog(bet);
    }

    @Test
    public void jodiBulkPlacesBidsOrShowsWalletError() throws Exception {
        jodi_bulk jodi = open(jodi_bulk.class);
        click(jodi, R.id.submit);
        assertNull(ShadowDialog.getLatestDialog());
        bid(jodi, "12", "10");
        bid(jodi, "34", "10");
        bid(jodi, "56", "10");
        placeBet(jodi, 30);
        // 1000 exceeds the 970 left after the first bet.
        bid(jodi, "78", "1000");
        assertErrorDialog(jodi);
    }

    @Test
    public void redBracketFromDelhiGamesTakesOnlyItsList() throws Exception {
        DelhiGames games = open(DelhiGames.class);
        click(games, R.id.button);
        Intent intent = shadowOf(games).getNextStartedActivity();
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        // DelhiGames passes a 20-number list, and the red bracket board accepts only those
        // numbers: 12 is refused with an input error, while 16 and 61 are queued.
        assertEquals(20, list.size());
        assertTrue(list.containsAll(Arrays.asList("00", "55", "05", "50", "49", "94")));
        RedBracket bracket = start(RedBracket.class, intent);
        bid(bracket, "12", "10");
        assertEquals("Enter Valid Number", bracket.numberInput.getError().toString());
        bid(bracket, "16", "10");
        bid(bracket, "61", "20");
        assertEquals(Arrays.asList("16", "61"), bracket.numbers);
        placeBet(bracket, 30);
        // The server records the game as "Red Bracket", not the intent's "single".
        assertEquals("Red Bracket", server.users.get("demo").bids.get(0).get("game"));
        bid(bracket, "27", "1000");
        assertErrorDialog(bracket);
    }

    @Test
    public void choicePanaOpenButtonClearsBidsUnlessOpenAvIsOne() {
        choice_pana_spdp choice = open(choice_pana_spdp.class);
        bid(choice, "128", "10");
        // The board starts in the close session, so the first bid is typed CLOSE.
        assertEquals("CLOSE", choice.types.get(0));
        // With open_av "0", the open button switches to session 0, drops the queued bids, resets
        // the total to 0 and colours the open button accent.
        click(choice, R.id.open);
        assertEquals(0, choice.session);
        assertTrue(choice.numbers.isEmpty());
        assertEquals("0", choice.totalView.getText().toString());
        assertEquals(color(choice, R.color.accent), choice.openButton.getCurrentTextColor());

        // With open_av "1", the same click keeps the bid just added, leaving one bid and a total
        // of 10.
        choice.openAv = "1";
        bid(choice, "128", "10");
        click(choice, R.id.open);
        assertEquals(1, choice.numbers.size());
        assertEquals("10", choice.totalView.getText().toString());
    }

    private static int color(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void closeAndEvenButtonsSelectTheirSide() {
        digit_based_jodi jodi = open(digit_based_jodi.class);
        // The close button selects session 1 and swaps the text colours: close becomes accent and
        // open becomes white.
        click(jodi, R.id.close);
        assertEquals(1, jodi.session);
        assertEquals(color(jodi, R.color.accent), jodi.closeButton.getCurrentTextColor());
        assertEquals(color(jodi, R.color.md_white_1000), jodi.openButton.getCurrentTextColor());

        SpMotor motor = open(SpMotor.class);
        // SpMotor's close button starts gray; after the click, it and the indicator turn primary
        // and session is 1.
        assertEquals(color(motor, R.color.gray), ((ColorDrawable) motor.closeButton.getBackground()).getColor());
        click(motor, R.id.close);
        assertEquals(1, motor.session);
        assertEquals(color(motor, R.color.primary), ((ColorDrawable) motor.closeButton.getBackground()).getColor());
        assertEquals(color(motor, R.color.primary), ((ColorDrawable) motor.indicator.getBackground()).getColor());

        OddEven oddEven = open(OddEven.class);
        // On OddEven the close button selects even: even becomes accent and odd becomes white.
        click(oddEven, R.id.close);
        assertEquals(color(oddEven, R.color.accent), oddEven.evenButton.getCurrentTextColor());
        assertEquals(color(oddEven, R.color.md_white_1000), oddEven.oddButton.getCurrentTextColor());
    }

    @Test
    public void doublePattiOpensSpMotorWithItsList() {
        loggedIn("demo");
        // No list extra is given: the double patti button builds its own list and starts SpMotor,
        // passing on market and timing with game "doublepatti".
        starline_games games = start(starline_games.class, new Intent().putExtra("market", "Kalyan")
                .putExtra("timing", "10:00 AM"));
        click(games, R.id.button);
        Intent intent = shadowOf(games).getNextStartedActivity();
        assertEquals(SpMotor.class.getName(), intent.getComponent().getClassName());
        assertEquals("Kalyan", intent.getStringExtra("market"));
        assertEquals("10:00 AM", intent.getStringExtra("timing"));
        assertEquals("doublepatti", intent.getStringExtra("game"));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        // There are 90 double pattis, with digits rising when 0 counts as ten and exactly two
        // digits equal. 110 passes as 1, 1, 10, while 111 (three equal), 123 (none equal) and 011
        // (10 before 1) do not.
        assertEquals(90, list.size());
        assertTrue(list.containsAll(Arrays.asList("100", "112", "110", "199", "900", "445")));
        assertTrue(!list.contains("111") && !list.contains("123") && !list.contains("011"));
    }

    @Test
    public void mainBulkLongPressAddsDigitsAtTypedAmount() {
        main_bulk bulk = open(main_bulk.class);
        // Without an amount, a long press adds nothing.
        bulk.findViewById(R.id.digit2).performLongClick();
        assertTrue(bulk.numbers.isEmpty());
        bulk.amountInput.setText("10");
        for (int id : new int[]{R.id.digit2, R.id.digit6, R.id.digit3, R.id.digit7}) {
            // Each long press reports that it was handled.
            assertTrue(bulk.findViewById(id).performLongClick());
        }
        // Bids follow press order, and the total is 4 × 10 = 40.
        assertEquals(Arrays.asList("2", "6", "3", "7"), bulk.numbers);
        assertEquals("40", bulk.totalView.getText().toString());
    }

    @Test
    public void starlineTimingsOpenTheirGamesAndResults() {
        starline_timings timings = start(starline_timings.class, new Intent());
        // The button opens ResultHistory titled "starline Result History".
        click(timings, R.id.button);
        ResultHistory history = start(ResultHistory.class, shadowOf(timings).getNextStartedActivity());
        assertEquals("starline Result History", ((TextView) history.findViewById(R.id.title)).getText().toString());
        ((ListView) view(timings, R.id.list)).performItemClick(null, 1, 0);
        starline_games games = start(starline_games.class, shadowOf(timings).getNextStartedActivity());
        assertEquals("12:00 PM", games.timing);
    }

    @Test
    public void removingABidUpdatesTheBoard() {
        jodi_bulk jodi = open(jodi_bulk.class);
        bid(jodi, "12", "10");
        bid(jodi, "34", "25");
        // Measure and layout make the recycler bind view holders, so the delete button exists to
        // be clicked.
        jodi.recyclerView.measure(0, 0);
        jodi.recyclerView.layout(0, 0, 1000, 1000);
        jodi.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // Deleting the first row removes 12 and lowers the total from 35 to 25.
        assertEquals(Arrays.asList("34"), jodi.numbers);
        assertEquals("25", jodi.totalView.getText().toString());
        // Removing the last bid hides the bids layout.
        jodi.removeItem(0);
        assertEquals(android.view.View.GONE, jodi.bidsLayout.getVisibility());
    }
}
