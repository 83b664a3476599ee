/*
 * Inflates the slider layout and, in the same step, requests the slider list. The answer goes to a
 * TaggedHolder callback with tag 8, which also gets this fragment and the inflated layout.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.TaggedHolder;

import com.app.peselo.R;

import retrofit2.Call;

import w1.ApiClient;
import w1.ApiService;

public class SliderFragment extends Fragment {

    public Binding binding = new Binding();

    public static class Binding {
        public View sliderLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment system adds the returned view itself.
        // The request starts each time the view is created, including when it is recreated.
        binding.sliderLayout = inflater.inflate(R.layout.fragment_slider, container, false);
        ((Call) ApiClient.getClient(getContext()).create(ApiService.class).getSlider())
                .enqueue(new TaggedHolder(8, this, binding.sliderLayout));
        return binding.sliderLayout;
    }
}
