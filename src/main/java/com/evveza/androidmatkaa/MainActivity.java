package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.superstar.games.R;

import app.handlers.ExitOnBackCallback;
import app.handlers.NotificationsClickListener;
import app.matka.ui.ClickDispatcher;
import app.matka.ui.MenuClickHelper;

/**
 * The main screen: a drawer that opens the other screens, and the notifications icon.
 */
public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer);
        findViewById(R.id.menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.notifications).setOnClickListener(new NotificationsClickListener(this));
        ClickDispatcher menuClick = new ClickDispatcher(0, new MenuClickHelper(this));
        ViewGroup items = findViewById(R.id.menu_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(menuClick);
        }
        getOnBackPressedDispatcher().addCallback(this, new ExitOnBackCallback(this));
    }
}
