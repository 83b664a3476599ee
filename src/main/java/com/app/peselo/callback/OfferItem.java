/*
 * One offer parsed from the server's JSON, with getters and a two-line label.
 */
package com.app.peselo.callback;

public class OfferItem {

    public String id, title, url, type, time, point;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }

    @Override
    public String toString() {
        // The label is what a list row shows; title "Quiz" and point "50" give "Quiz\n50 points".
        return title + "\n" + point + " points";
    }
}
