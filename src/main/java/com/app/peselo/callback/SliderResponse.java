/*
 * Parsed slider answer: a status and the list of slider images.
 */
package com.app.peselo.callback;

import java.util.ArrayList;

public class SliderResponse {

    public String status;
    public ArrayList<SliderItem> sliderList;

    public static class SliderItem {
        public String image;
    }
}
