package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.BidBoard;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.betting;

import java.util.ArrayList;

/**
 * Click listener that runs one of several actions, selected by {@code kind}: 2 and 5 confirm the
 * bids of the board in {@code target} (the sangam board, Red Bracket), 6 shows or hides the
 * details of the passbook row in {@code extra}.
 */
public final class ConfirmSubmitListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ConfirmSubmitListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                HalfSangamFamily family = (HalfSangamFamily) target;
                family.resultLauncher.launch(placeBet(family, (AlertDialog) extra, family.selectedNumbers,
                        family.amounts, family.marketName, family.total, family.selectedTypes));
                break;
            }
            case 5: {
                BidBoard board = (BidBoard) target;
                board.startActivity(placeBet(board, (AlertDialog) extra, board.numbersCsv, board.amounts,
                        board.market, board.total, board.typesCsv));
                break;
            }
            default: {
                View details = ((PassbookAdapter.PassbookHolder) extra).expandView;
                details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    /** Closes the confirm dialog and returns what opens the betting screen, which sends the bet. */
    public static Intent placeBet(Activity screen, AlertDialog dialog, String numbers, ArrayList<String> amounts,
                                  String market, int total, String types) {
        dialog.dismiss();
        return new Intent(screen, betting.class).putExtra("number", numbers)
                .putExtra("amount", TextUtils.join(",", amounts)).putExtra("bazar", market)
                .putExtra("total", total).putExtra("game", screen.getIntent().getStringExtra("game"))
                .putExtra("types", types).putExtra("timing", screen.getIntent().getStringExtra("timing"));
    }
}
