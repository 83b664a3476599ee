/*
 * Parsed answer of the redeem endpoints: status, message, wallet and a list of redeemable items.
 * Each item carries the texts and input type that its redeem dialog shows.
 */
package com.app.peselo.callback;

import java.util.ArrayList;

public class RedeemResponse {

    public String status, message, wallet;
    public ArrayList<RedeemItem> data;

    public static class RedeemItem {

        public String id, title, subtitle, description, hint, image, points;
        /**
         * A primitive int, so it stays 0 when the JSON leaves it out.
         */
        public int inputType;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public String getHint() {
            return hint;
        }

        public String getImage() {
            return image;
        }

        public int getInputType() {
            return inputType;
        }

        @Override
        public String toString() {
            // Used as a list row's text; title "Gift" and points "100" give "Gift\n100 points".
            return title + "\n" + points + " points";
        }
    }
}
