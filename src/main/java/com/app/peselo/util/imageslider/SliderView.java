/*
 * A view flipper that cycles through slider images, taking a SliderAdapter through a setter that
 * forwards to setAdapter.
 */
package com.app.peselo.util.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

import adapter.SliderAdapter;

public class SliderView extends AdapterViewFlipper {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderAdapter adapter) {
        setAdapter(adapter);
    }
}
