/*
 * The main screen. It loads markets from markets.php behind a loading dialog, wires every drawer
 * item to one shared dispatcher backed by MenuClickHelper, and opens a game picker when a market
 * row is tapped. The chosen game's index selects a board class from BOARDS, which starts with the
 * market, game name and open_av value. Only HalfSangamFamily also receives the generated pana
 * list.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.Volley;
import com.superstar.games.R;

import java.util.ArrayList;

import app.callbacks.ErrorListener;
import app.callbacks.SuccessListener;
import app.handlers.AppConfig;
import app.handlers.ChatSearchRequest;
import app.handlers.ExitOnBackCallback;
import app.handlers.LoadingDialog;
import app.handlers.NotificationsClickListener;
import app.matka.ui.ClickDispatcher;
import app.matka.ui.MenuClickHelper;

/**
 * The main screen: the markets, whose games open their boards, a drawer that opens the other
 * screens, and the notifications icon.
 */
public class MainActivity extends AppCompatActivity {
    /** The board of each game in the games array, in its order. */
    private static final Class<?>[] BOARDS = {single_bet.class, jodi_bulk.class, choice_pana_spdp.class,
            main_bulk.class, digit_based_jodi.class, SpMotor.class, OddEven.class, HalfSangamFamily.class,
            DelhiGames.class};
    public DrawerLayout drawerLayout;
    public LoadingDialog progressDialog;
    public ListView marketsView;
    /**
     * openMarket reads markets and openAv at the same position, so the two lists must keep the
     * same length and order.
     */
    public final ArrayList<String> markets = new ArrayList<>();
    public final ArrayList<String> openAv = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer);
        findViewById(R.id.menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.notifications).setOnClickListener(new NotificationsClickListener(this));
        // A single dispatcher instance serves every drawer item, and MenuClickHelper picks the
        // screen from the clicked view's id.
        ClickDispatcher menuClick = new ClickDispatcher(0, new MenuClickHelper(this));
        ViewGroup items = findViewById(R.id.menu_items);
        // Only the direct children of menu_items get the listener; views nested inside them do
        // not.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(menuClick);
        }
        getOnBackPressedDispatcher().addCallback(this, new ExitOnBackCallback(this));
        marketsView = findViewById(R.id.markets);
        marketsView.setOnItemClickListener((parent, view, position, id) -> openMarket(position));
        progressDialog = new LoadingDialog(this);
        progressDialog.showDialog();
        Volley.newRequestQueue(getApplicationContext()).add(new ChatSearchRequest(this, AppConfig.baseUrl + "markets.php",
                new SuccessListener(this, 10, progressDialog), new ErrorListener(this, 8, progressDialog)));
    }

    /** Lists the games of the market at position; a game opens its board for that market. */
    public void openMarket(int position) {
        // BOARDS[which] is indexed by the tapped game's position, so the games array must list
        // games in BOARDS order and have at most nine entries.
        String[] games = getResources().getStringArray(R.array.games);
        // Every other board gets a null list extra, which BidBoard treats as accepting any number.
        new AlertDialog.Builder(this).setTitle(markets.get(position)).setItems(games, (dialog, which) -> startActivity(
                new Intent(this, BOARDS[which]).putExtra("market", markets.get(position)).putExtra("game", games[which])
                        .putExtra("open_av", openAv.get(position))
                        .putStringArrayListExtra("list", BOARDS[which] == HalfSangamFamily.class ? panas() : null)))
                .show();
    }

    /** The 210 panas: three digits in rising order, 0 counted as ten, not all three equal. */
    public static ArrayList<String> panas() {
        ArrayList<String> panas = new ArrayList<>();
        // Digits run from 1 to 10, with 10 printed as 0, so 0 sorts last: a=1, b=2, c=10 gives
        // "120". Starting b and c at the previous digit keeps each triple non-decreasing.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Since a<=b<=c, a equal to c means all three digits are equal. Skipping these
                    // 10 of the 220 non-decreasing triples leaves 210.
                    if (a != c) {
                        panas.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return panas;
    }
}
