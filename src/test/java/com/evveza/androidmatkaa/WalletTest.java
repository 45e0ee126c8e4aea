package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawPlaysVideoAndOpensBidsAndPassbook() {
        context().getSharedPreferences("cuevasoft", 0).edit()
                .putString("withdraw_video_link", "https://www.youtube.com/watch?v=abc123&t=5").apply();
        withdraw screen = start(withdraw.class, new Intent());
        click(screen, R.id.video);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView video = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1&rel=0", shadowOf(video).getLastLoadedUrl());
        assertTrue(dialog.isShowing());

        click(screen, R.id.my_bids);
        assertEquals(my_bids.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
        screen = start(withdraw.class, new Intent());
        click(screen, R.id.passbook);
        assertEquals(passbook.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withdrawRequestsListsTheUsersRequests() throws Exception {
        loggedIn("demo");
        WithdrawRequests requests = start(WithdrawRequests.class, new Intent());
        waitFor(() -> requests.recyclerView.getAdapter() != null);
        assertFalse(requests.progressDialog.isShowing());
        assertEquals(2, requests.recyclerView.getAdapter().getItemCount());
        View row = row(requests.recyclerView, 1);
        assertEquals("300|123456789012|10-12-2026|Pending|State Bank|Demo User|SBIN0000001",
                String.join("|", text(row, R.id.amount), text(row, R.id.ac), text(row, R.id.date),
                        text(row, R.id.status), text(row, R.id.bank), text(row, R.id.holder), text(row, R.id.ifsc)));
    }

    @Test
    public void failedCallsAndErrorPagesShowTheirMessages() throws Exception {
        server.stop();
        WithdrawRequests requests = start(WithdrawRequests.class, new Intent());
        waitForToast("Check your internet connection");
        assertFalse(requests.progressDialog.isShowing());
        new app.handlers.WithdrawRequestsListener(requests).onResponse("<html>Server error</html>");
        assertEquals("Something went wrong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rate rates = start(rate.class, new Intent());
        waitFor(() -> !rates.progressDialog.isShowing());
        assertEquals("Check your internet connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsDepositsAndSettingsClose() {
        WithdrawDetails details = start(WithdrawDetails.class, new Intent());
        click(details, R.id.button);
        assertTrue(details.isFinishing());
        DepositHistory deposits = start(DepositHistory.class, new Intent());
        click(deposits, R.id.button);
        assertTrue(deposits.isFinishing());
        Settings settings = start(Settings.class, new Intent());
        click(settings, R.id.button);
        assertEquals(passbook.class.getName(), next(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateShowsServerRatesAndOpensMyBids() throws Exception {
        loggedIn("demo");
        rate rates = start(rate.class, new Intent());
        waitFor(() -> rates.ratesView.getText().toString().startsWith("Single: 10 ka 95\nJodi: 10 ka 950"));
        click(rates, R.id.button);
        assertEquals(my_bids.class.getName(), next(rates));
        assertTrue(rates.isFinishing());
    }

    @Test
    public void passbookListsMovementsWithBetDetails() throws Exception {
        loggedIn("demo");
        betting bet = start(betting.class, new Intent().putExtra("number", "12,34").putExtra("amount", "10,20")
                .putExtra("bazar", "Kalyan").putExtra("total", 30).putExtra("game", "jodi").putExtra("types", "OPEN,OPEN"));
        waitFor(bet::isFinishing);
        passbook book = start(passbook.class, new Intent());
        waitFor(() -> book.recyclerView.getAdapter() != null);
        assertEquals(2, book.recyclerView.getAdapter().getItemCount());
        View betRow = row(book.recyclerView, 0);
        View deposit = row(book.recyclerView, 1);
        assertEquals("Deposit", text(deposit, R.id.remark));
        int green = book.getResources().getColor(android.R.color.holo_green_dark);
        int red = book.getResources().getColor(android.R.color.holo_red_dark);
        assertEquals(green, ((TextView) deposit.findViewById(R.id.amount)).getCurrentTextColor());
        assertEquals(red, ((TextView) betRow.findViewById(R.id.amount)).getCurrentTextColor());
        assertEquals("970", text(betRow, R.id.after_deduction));
        assertEquals(View.GONE, deposit.findViewById(R.id.exp_icon).getVisibility());
        assertEquals("12,34", text(betRow, R.id.ex_number));

        View details = betRow.findViewById(R.id.ex_view);
        assertEquals(View.GONE, details.getVisibility());
        betRow.findViewById(R.id.exp_icon).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        betRow.findViewById(R.id.topView).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }
}
