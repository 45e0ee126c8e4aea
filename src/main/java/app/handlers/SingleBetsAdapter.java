/*
 * RecyclerView adapter for bet confirmation rows, built from three parallel lists of dates,
 * amounts and remarks that share one index. The row count is the size of dates, so the other two
 * lists need at least as many entries. Each bind copies the three strings into the row's views
 * unchanged.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class SingleBetsAdapter extends RecyclerView.Adapter {
    /**
     * The lists passed in are stored as they are, so changes made to them appear once the adapter
     * is notified.
     */
    public final ArrayList<String> dates;
    public final ArrayList<String> amounts;
    public final ArrayList<String> remarks;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleBetsHolder holder2 = (SingleBetsHolder) holder;

        holder2.dateView.setText(this.dates.get(position));
        holder2.remarkView.setText(this.remarks.get(position));
        holder2.amountView.setText(this.amounts.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelper.inflate(parent, R.layout.single_bets_confirm, parent, false);
        return new SingleBetsHolder(itemView);
    }

    public SingleBetsAdapter(ArrayList dates, ArrayList amounts, ArrayList remarks) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public final int getItemCount() {
        // For example, 3 dates give 3 rows, bound at positions 0 to 2 in all three lists.
        return this.dates.size();
    }

    /**
     * Holds the three text views of one single_bets_confirm row, looked up once at creation so
     * that binding does no lookups.
     */
    public final class SingleBetsHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView dateView;
        public final TextView remarkView;

        public SingleBetsHolder(View itemView) {
            super(itemView);

            this.dateView = itemView.findViewById(R.id.date);
            this.amountView = itemView.findViewById(R.id.amount);
            this.remarkView = itemView.findViewById(R.id.remark);
        }
    }
}
