/*
 * Queues bids as three index-aligned lists holding number, amount and session type. addBid appends
 * after validation and removeItem deletes by index; a successful add and every removal end in
 * showBids, which rebinds the list and recomputes the count and total. onCreate reads the market
 * and an optional allowed-number list from the Intent, then wires the add button to addBid with
 * the typed number.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import java.util.ArrayList;

import app.handlers.AppConfig;
import app.handlers.BetListAdapter;
import app.handlers.RemoveItemListener;
import app.util.ListHelper;
import app.util.ViewHelper;

/**
 * The bid list that single_bet, jodi_bulk, RedBracket, choice_pana_spdp and main_bulk share: a
 * number and an amount field whose add button queues a bid, with the count, total and bids shown
 * while any are queued. A board opened with a "list" extra takes only numbers of that list.
 */
public class BidBoard extends AppCompatActivity implements RemoveItemListener {
    /**
     * Read once by setContentView in onCreate, so a different layout must be set before
     * super.onCreate runs.
     */
    protected int layout = R.layout.bid_board;
    public String market;
    /**
     * Null when the Intent has no list extra; addBid then accepts any non-empty number.
     */
    public ArrayList<String> list;
    /**
     * numbers, amounts and types always have the same length, and entry i of each describes the
     * same bid.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public int total = 0;
    /**
     * 0 records new bids as OPEN; any other value records them as CLOSE.
     */
    public int session = 0;
    public String numbersCsv = "";
    public String typesCsv = "";
    public EditText numberInput;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public LinearLayout bidsLayout;
    public TextView bidCountView;
    public TextView totalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        market = getIntent().getStringExtra("market");
        list = getIntent().getStringArrayListExtra("list");
        ((TextView) findViewById(R.id.title)).setText(market);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recyclerview);
        bidsLayout = findViewById(R.id.bottom_bar);
        bidCountView = findViewById(R.id.bid_number);
        totalView = findViewById(R.id.totalamount);
        findViewById(R.id.add).setOnClickListener(v -> addBid(numberInput.getText().toString()));
    }

    /** Queues number at the typed amount, with the sangam board's checks. */
    public void addBid(String number) {
        // The checks run in this order and only the first failure is reported. The amount must be
        // non-empty before it is parsed below.
        if (number.contains("Line")) {
            Toast.makeText(this, "Please enter A valid number", Toast.LENGTH_SHORT).show();
        } else if (ViewHelper.isEmpty(amountInput)) {
            amountInput.setError("Enter valid amount");
        } else if (number.isEmpty()) {
            Toast.makeText(this, "Enter valid number", Toast.LENGTH_SHORT).show();
        } else if (ViewHelper.parseInt(amountInput) < AppConfig.minAmount || ViewHelper.parseInt(amountInput) > AppConfig.maxAmount) {
            amountInput.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
        } else if (list != null && !list.contains(number)) {
            numberInput.setError("Enter Valid Number");
        } else {
            numbers.add(number);
            amounts.add(amountInput.getText().toString());
            types.add(session == 0 ? "OPEN" : "CLOSE");
            // Only the number field is cleared, so the same amount can be reused for the next bid.
            numberInput.setText("");
            showBids();
        }
    }

    @Override
    public void removeItem(int index) {
        // The same index is removed from all three lists to keep them aligned; an out-of-range
        // index throws.
        numbers.remove(index);
        amounts.remove(index);
        types.remove(index);
        showBids();
    }

    /** Shows the queued bids, their count and total; the bar hides when none are left. */
    public void showBids() {
        BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, this);
        ViewHelper.setGridLayout(1, recyclerView);
        // The bottom bar is visible only while at least one bid is queued.
        bidsLayout.setVisibility(ViewHelper.setAdapter(recyclerView, adapter, numbers) > 0 ? View.VISIBLE : View.GONE);
        ListHelper.showSize(numbers, new StringBuilder(), "", bidCountView);
        // Reset before summing because showBids runs after every change. Every amount passed
        // addBid's range check, so each one parses. For example, amounts 10 and 50 give 60.
        total = 0;
        for (String amount : amounts) {
            total += Integer.parseInt(amount);
        }
        ViewHelper.showNumber(new StringBuilder(), total, "", totalView);
    }
}
