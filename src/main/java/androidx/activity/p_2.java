package androidx.activity;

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
public final class p_2 {
    private p_2() {
    }

    public static AlertDialog m(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    public static View o(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void y(EditText field, HashMap<String, String> map, String key) {
        map.put(key, field.getText().toString());
    }

    public static boolean B(EditText field) {
        return field.getText().toString().isEmpty();
    }

    public static int k(EditText field) {
        return Integer.parseInt(field.getText().toString());
    }

    public static void w(int span, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
    }

    public static int l(RecyclerView recyclerView, RecyclerView.Adapter adapter, ArrayList list) {
        recyclerView.setAdapter(adapter);
        return list.size();
    }

    public static void A(StringBuilder builder, int value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
