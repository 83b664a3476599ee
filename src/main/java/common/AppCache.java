/*
 * Holds a slider list in one static field that any class can read or replace.
 */
package common;

import com.app.peselo.callback.SliderResponse.SliderItem;

import java.util.ArrayList;

public class AppCache {

    public static ArrayList<SliderItem> sliderList;
}
