/*
 * Lists market names, one text row each, and gives every row a ChartsClickListener built from this
 * adapter and the row's position. The market list is held by reference, so later changes appear
 * once the adapter is notified.
 */
package app.handlers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * The markets, a row each; a row opens that market's chart.
 */
public final class ChartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> markets;

    public ChartListAdapter(Context context, ArrayList<String> markets) {
        this.context = context;
        this.markets = markets;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // inflated layout's root must be a TextView for the cast in bind.
        return new RecyclerView.ViewHolder(ViewHelper.inflate(parent, R.layout.simple_list_item_3, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(markets.get(position));
        holder.itemView.setOnClickListener(new ChartsClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return markets.size();
    }
}
