/*
 * Long-press handler that makes the bulk screen select digit "2" when built with mode 0, and "6"
 * for any other mode.
 */
package app.handlers;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class BulkLongClickListener implements View.OnLongClickListener {
    public final main_bulk bulk;
    public final int mode;

    @Override
    public final boolean onLongClick(View v) {
        switch (this.mode) {
            case 0:
                this.bulk.selectDigit("2");
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            default:
                this.bulk.selectDigit("6");
                return true;
        }
    }

    public BulkLongClickListener(main_bulk bulk, int mode) {
        this.mode = mode;
        this.bulk = bulk;
    }
}
