package com.evveza.androidmatkaa;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import com.superstar.games.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {
    private void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the drawer's slide, which a screen advances as it draws. */
    private static void settle(MainActivity main) {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void backClosesDrawerThenArmsThenAsksToExit() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.menu);
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        back(main);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        back(main);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        back(main);
        assertNull("the window closed after two seconds", ShadowDialog.getLatestDialog());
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
    public void notificationsAndDrawerItemsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.notifications);
        assertEquals(Notifications.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        List<Class<?>> screens = Arrays.asList(chart_menu.class, rate.class, earn.class, SubmitIdea.class,
                withdraw.class, WithdrawRequests.class, WithdrawDetails.class, DepositHistory.class, GameHistory.class,
                ChatList.class, ChatStart.class, ChatScreen.class, starline_timings.class, Settings.class);
        ViewGroup items = main.findViewById(R.id.menu_items);
        assertEquals(screens.size(), items.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            items.getChildAt(i).performClick();
            assertEquals(screens.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
