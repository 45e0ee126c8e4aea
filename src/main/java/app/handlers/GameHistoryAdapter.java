/*
 * Shows each string of the history list as one plain text row; the list is held by reference and
 * can be swapped through the public field.
 */
package app.handlers;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * The game history rows, a line a bid.
 */
public final class GameHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final: a newly assigned list needs notifyDataSetChanged before the view shows it.
     */
    public ArrayList<String> items;

    public GameHistoryAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass because ViewHolder is abstract; the layout's root must be a TextView
        // for the cast in bind.
        return new RecyclerView.ViewHolder(ViewHelper.inflate(parent, R.layout.simple_list_item_3, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
