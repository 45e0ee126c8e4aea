/*
 * Appends two strings to a builder and returns its whole contents, including any earlier text.
 */
package app.util;

public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
