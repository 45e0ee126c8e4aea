package app.handlers;

/**
 * A screen whose bid list can lose a row.
 */
public interface RemoveItemListener {
    void removeItem(int index);
}
