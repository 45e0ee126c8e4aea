/*
 * Long-press handler that makes the bulk screen select digit "3" when built with mode 0, and "7"
 * for any other mode.
 */
package app.handlers;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class BulkSecondLongClickListener implements View.OnLongClickListener {
    public final main_bulk bulk;
    public final int mode;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                this.bulk.selectDigit("3");
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            default:
                this.bulk.selectDigit("7");
                return true;
        }
    }

    public BulkSecondLongClickListener(main_bulk bulk, int mode) {
        this.mode = mode;
        this.bulk = bulk;
    }
}
