/*
 * Parsed offer answer: status, message, wallet and an offer list that may be null.
 */
package com.app.peselo.callback;

import java.util.ArrayList;

public class OfferResponse {

    public String status, message, wallet;
    public ArrayList<OfferItem> data;
}
