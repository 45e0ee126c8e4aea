/*
 * Immutable record of one passbook row: an expanded flag plus eight strings for type, game,
 * market, played, win, bid, status and number, all set once by the constructor.
 */
package app.handlers;

/**
 * Details of one passbook row; only a bet's row is expanded.
 */
public final class PassbookItem {
    /**
     * Fixed per item; the class has no setters.
     */
    public final boolean expanded;
    public final String type;
    public final String game;
    public final String market;
    public final String played;
    public final String win;
    public final String bid;
    public final String status;
    public final String number;

    public PassbookItem(boolean expanded, String type, String game, String market, String played, String win,
                        String bid, String status, String number) {
        this.expanded = expanded;
        this.type = type;
        this.game = game;
        this.market = market;
        this.played = played;
        this.win = win;
        this.bid = bid;
        this.status = status;
        this.number = number;
    }
}
