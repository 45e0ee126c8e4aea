/*
 * RecyclerView adapter for the passbook screen that reads each row from seven parallel lists
 * sharing one index: dates, amounts, types, remarks, the before and after deduction values, and
 * detail items. Binding fills the date, amount, remark and deduction views and colors the amount
 * by type. Rows whose item is marked expanded also fill a detail panel and get click handlers.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.passbook;
import com.superstar.games.R;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class PassbookAdapter extends RecyclerView.Adapter {
    /**
     * These empty lists are replaced by the constructor, so the lists passed in are the ones read
     * on each bind; adding to them and then notifying the adapter updates the rows.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforeDeductions = new ArrayList<>();
    public ArrayList<String> afterDeductions = new ArrayList<>();
    /**
     * Per-row detail records; the expanded flag of each decides whether the detail panel is
     * filled.
     */
    public ArrayList<PassbookItem> items = new ArrayList<>();
    /**
     * Used only to look up the color resources for the amount.
     */
    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassbookHolder holder2 = (PassbookHolder) holder;

        holder2.dateView.setText(this.dates.get(position));
        holder2.amountView.setText(this.amounts.get(position));
        String remark = this.remarks.get(position);
        // Any remark containing "Deposit by" is shortened to "Deposit", e.g. "Deposit by admin"
        // shows as "Deposit".
        if (remark.contains("Deposit by")) {
            remark = "Deposit";
        }
        holder2.remarkView.setText(remark);
        holder2.beforeView.setText(this.beforeDeductions.get(position));
        holder2.afterView.setText(this.afterDeductions.get(position));
        TextView textView = holder2.amountView;
        // Only the exact string "credit" gets green; "Credit", "debit" or any other value gets
        // red.
        if (this.types.get(position) .equals("credit")) {
            textView.setTextColor(this.context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            textView.setTextColor(this.context.getResources().getColor(android.R.color.holo_red_dark));
        }

        // Only expanded rows get their detail text and click handlers set here; a collapsed row
        // just hides the icon.
        if (this.items.get(position).expanded) {
            // 0 is View.VISIBLE.
            holder2.expandIcon.setVisibility(0);
            holder2.typeView.setText(this.items.get(position).type);
            holder2.gameView.setText(this.items.get(position).game);
            holder2.marketView.setText(this.items.get(position).market);
            // The detail date repeats the row's header date, taken from dates rather than from the
            // item.
            holder2.expandDateView.setText((CharSequence)this.dates.get(position));
            holder2.playedView.setText(this.items.get(position).played);
            holder2.winView.setText(this.items.get(position).win);
            holder2.bidView.setText(this.items.get(position).bid);
            holder2.statusView.setText(this.items.get(position).status);
            holder2.numberView.setText(this.items.get(position).number);
            // Both listeners receive this adapter and the holder, so they act on this row.
            holder2.expandIcon.setOnClickListener(new ConfirmSubmitListener(this, 6, holder2));
            holder2.topView.setOnClickListener(new ConfirmBetListener(this, 11, holder2));
        } else {
            holder2.expandIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelper.inflate(parent, R.layout.passbook, parent, false);
        return new PassbookHolder(itemView);
    }

    public PassbookAdapter(passbook context, ArrayList dates, ArrayList amounts, ArrayList types,
                     ArrayList remarks, ArrayList beforeDeductions, ArrayList afterDeductions, ArrayList items) {
        this.context = context;
        this.dates = dates;
        this.amounts = amounts;
        this.types = types;
        this.remarks = remarks;
        this.beforeDeductions = beforeDeductions;
        this.afterDeductions = afterDeductions;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The count follows dates alone, so every other list needs at least as many entries; e.g.
        // 5 dates give 5 rows, bound at positions 0 to 4 in every list.
        return this.dates.size();
    }

    /**
     * Holds the views of one passbook row, looked up once when the row is created, so that binding
     * only sets text, colors and visibility.
     */
    public final class PassbookHolder extends RecyclerView.ViewHolder {
        public final TextView beforeView;
        public final TextView afterView;
        public final TextView remarkView;
        public final TextView amountView;
        public final TextView dateView;
        public final ImageView expandIcon;
        public final RelativeLayout topView;
        public final LinearLayout expandView;
        public TextView expandDateView;
        public final TextView gameView;
        public final TextView typeView;
        public final TextView marketView;
        public final TextView playedView;
        public final TextView winView;
        public final TextView bidView;

        public final TextView statusView;
        public final TextView numberView;

        public PassbookHolder(View itemView) {
            super(itemView);

            this.dateView = itemView.findViewById(R.id.date);
            this.amountView = itemView.findViewById(R.id.amount);
            this.remarkView = itemView.findViewById(R.id.remark);
            this.beforeView = itemView.findViewById(R.id.before_deduction);
            this.afterView = itemView.findViewById(R.id.after_deduction);
            this.expandIcon = itemView.findViewById(R.id.exp_icon);
            this.topView = itemView.findViewById(R.id.topView);
            this.expandView = itemView.findViewById(R.id.ex_view);
            this.typeView = itemView.findViewById(R.id.ex_type);
            this.gameView = itemView.findViewById(R.id.ex_game);
            this.marketView = itemView.findViewById(R.id.ex_market);
            this.expandDateView = itemView.findViewById(R.id.ex_date);
            this.expandDateView = itemView.findViewById(R.id.ex_date);
            this.playedView = itemView.findViewById(R.id.ex_played);
            this.winView = itemView.findViewById(R.id.ex_win);
            this.bidView = itemView.findViewById(R.id.ex_bid);
            this.statusView = itemView.findViewById(R.id.ex_status);
            this.numberView = itemView.findViewById(R.id.ex_number);
        }
    }
}
