/*
 * Click handler for the game history filter dialog. It sets the five checkboxes from the screen's
 * five filter flags, points the list adapter back at the screen's historyList, refreshes the list
 * and closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class GameHistoryFilterListener implements View.OnClickListener {
    public final GameHistory history;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Each box is reset from its stored flag, so ticks changed in the dialog but not saved
        // into the flags are undone.
        this.checkBox1.setChecked(this.history.firstFilter);
        this.checkBox2.setChecked(this.history.secondFilter);
        this.checkBox3.setChecked(this.history.thirdFilter);
        this.checkBox4.setChecked(this.history.fourthFilter);
        this.checkBox5.setChecked(this.history.fifthFilter);

        GameHistory historyInstance = this.history;
        GameHistoryAdapter adapter = historyInstance.adapter;
        // The items field is reassigned, so the adapter shows historyList again in place of
        // whatever list it held before.
        adapter.items = historyInstance.historyList;
        adapter.notifyDataSetChanged();

        this.history.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }

    public GameHistoryFilterListener(GameHistory history, CheckBox checkBox1, CheckBox checkBox2,
                              CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5,
                              AlertDialog dialog) {
        this.history = history;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.dialog = dialog;
    }
}
