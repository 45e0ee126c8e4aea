/*
 * Static helpers that append several strings to a list in argument order and show a list's size in
 * a text view.
 */
package app.util;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * List helpers that the screens share.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static void addFour(ArrayList<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /**
     * Appends to whatever the builder already holds: a fresh builder with size 3 and suffix "
     * bids" shows "3 bids".
     */
    public static void showSize(ArrayList list, StringBuilder builder, String suffix, TextView view) {
        builder.append(list.size());
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
