/*
 * Fills seven text views per row from parallel string lists passed as varargs, with list i going
 * to the holder's view i. The row count is the size of the first list.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.WithdrawRequests;
import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Withdraw requests from seven parallel lists; index i of each is row i.
 */
public final class WithdrawRequestsAdapter extends RecyclerView.Adapter<WithdrawRequestsAdapter.RequestHolder> {
    public final WithdrawRequests requests;
    /**
     * The list order must match the holder's view order: amount, ac, date, status, bank, holder,
     * ifsc.
     */
    public final ArrayList<String>[] columns;

    @SafeVarargs
    public WithdrawRequestsAdapter(WithdrawRequests requests, ArrayList<String>... columns) {
        this.requests = requests;
        this.columns = columns;
    }

    @Override
    public final RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RequestHolder(ViewHelper.inflate(parent, R.layout.withdraw_request_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RequestHolder holder, int position) {
        // There may be at most seven lists, one per view; five lists, for example, fill amount
        // through bank and leave holder and ifsc as inflated.
        for (int i = 0; i < columns.length; i++) {
            holder.views[i].setText(columns[i].get(position));
        }
    }

    @Override
    public final int getItemCount() {
        // Needs at least one list, and every other list must hold at least as many entries as the
        // first.
        return columns[0].size();
    }

    /** The amount, ac, date, status, bank, holder and ifsc views of one row. */
    public static final class RequestHolder extends RecyclerView.ViewHolder {
        public final TextView[] views;

        public RequestHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does no view searches.
            views = new TextView[]{itemView.findViewById(R.id.amount), itemView.findViewById(R.id.ac),
                    itemView.findViewById(R.id.date), itemView.findViewById(R.id.status),
                    itemView.findViewById(R.id.bank), itemView.findViewById(R.id.holder),
                    itemView.findViewById(R.id.ifsc)};
        }
    }
}
