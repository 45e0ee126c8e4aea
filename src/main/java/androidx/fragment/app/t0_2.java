package androidx.fragment.app;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * List helpers that the screens share.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void n(ArrayList<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static void o(ArrayList list, StringBuilder builder, String suffix, TextView view) {
        builder.append(list.size());
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
