package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.BidBoard;

/**
 * Click listener that runs one of several actions, selected by {@code kind}: 15 and 18 confirm
 * the bids of the board in {@code target} (jodi bulk, single bet), 11 shows or hides the details
 * of the passbook row in {@code extra}.
 */
public final class ConfirmBetListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ConfirmBetListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: new ConfirmSubmitListener(target, 6, extra).onClick(view); break;
            default: {
                BidBoard board = (BidBoard) target;
                board.startActivity(ConfirmSubmitListener.placeBet(board, (AlertDialog) extra, board.numbersCsv,
                        board.amounts, board.market, board.total, board.typesCsv));
                break;
            }
        }
    }
}
