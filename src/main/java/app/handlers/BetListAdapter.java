/*
 * Adapter over three parallel lists of bid numbers, amounts and types; index i of each list makes
 * row i, and the row count comes from numbers. Each row's delete view reports its current position
 * to the RemoveItemListener, which owns the removal.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * The bids entered so far; a row's delete hands its position to the screen.
 */
public final class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.BetHolder> {
    /**
     * Held by reference from the owning screen, so the three lists must stay the same length as
     * rows are added or removed.
     */
    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final RemoveItemListener listener;

    public BetListAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
                          RemoveItemListener listener) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public final BetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetHolder(ViewHelper.inflate(parent, R.layout.bet_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(BetHolder holder, int position) {
        holder.numberView.setText(numbers.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.typeView.setText(types.get(position));
        // getAdapterPosition is read at click time rather than capturing position, so a row
        // shifted by earlier removals reports its current index.
        holder.deleteView.setOnClickListener(v -> listener.removeItem(holder.getAdapterPosition()));
    }

    @Override
    public final int getItemCount() {
        // Only numbers is counted, so amounts and types need at least as many entries.
        return numbers.size();
    }

    public static final class BetHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;
        public final View deleteView;

        public BetHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number);
            amountView = itemView.findViewById(R.id.amount);
            typeView = itemView.findViewById(R.id.type);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }
}
