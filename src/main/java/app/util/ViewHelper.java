/*
 * Static helpers that screens use to build dialogs, inflate layouts, read EditText fields, set up
 * RecyclerViews and write number labels. None of them keeps state between calls.
 */
package app.util;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small helpers that the screens and adapters share.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * The inflater comes from the parent's context, while root and attach go straight to inflate,
     * so root may differ from parent.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * Stores the field's current text under key, replacing any earlier value for that key.
     */
    public static void putText(EditText field, HashMap<String, String> map, String key) {
        map.put(key, field.getText().toString());
    }

    /**
     * True only for zero-length text; a field holding only spaces counts as not empty.
     */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().isEmpty();
    }

    /**
     * Integer.parseInt throws NumberFormatException for empty or non-numeric text, which is why
     * BidBoard checks isEmpty before calling this.
     */
    public static int parseInt(EditText field) {
        return Integer.parseInt(field.getText().toString());
    }

    /**
     * A span of 1 gives a single-column list.
     */
    public static void setGridLayout(int span, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
    }

    /** Sets the adapter and returns the size of the list that it shows. */
    public static int setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, ArrayList list) {
        recyclerView.setAdapter(adapter);
        return list.size();
    }

    public static void showNumber(StringBuilder builder, int value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
