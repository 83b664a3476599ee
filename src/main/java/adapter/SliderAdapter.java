/*
 * Feeds slider items to a flipper view, one image view per item. Each image loads from the server
 * at the base URL joined with the item's image path.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.app.peselo.callback.SliderResponse.SliderItem;
import com.bumptech.glide.Glide;

import java.util.List;

import w1.ImageConstants;

public class SliderAdapter extends ArrayAdapter<SliderItem> {

    public SliderAdapter(Activity activity, List<SliderItem> list) {
        super(activity, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new ImageView is built on every call; the view argument is not reused.
        ImageView image = new ImageView(getContext());
        Glide.with(getContext()).load(ImageConstants.BASE_URL + getItem(position).image).into(image);
        return image;
    }
}
