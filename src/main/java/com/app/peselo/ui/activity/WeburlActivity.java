/*
 * Lists web offers fetched from the API and opens a tapped offer either in PlayTimeActivity or in
 * a browser custom tab. onCreate binds the layout, loads the banner and an interstitial, and
 * builds the adapter over offerList. It then requests offers, if the network is up, through
 * loadOffers and OfferListCallback. onItemClick records offerId and clickedPosition, and for tab
 * offers it starts a PlayCountdownTimer while the tab is open. When the tab closes,
 * onActivityResult reads adWatched to choose between showing an ad and fetching offer details, or
 * cancelling the timer.
 */
package com.app.peselo.ui.activity;

import A1.Constants;
import A1.DialogClickListener;
import A1.DialogUtils;

import A2.AdCallback;

import A3.NoDataBinding;

import D4.ViewUtils;

import L0.ApiCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.peselo.App;
import com.app.peselo.R;
import com.app.peselo.callback.OfferItem;

import java.util.ArrayList;

import q1.OfferAdapter;

import r1.AdBannerHelper;

import t1.ActivityWeburlBinding;

import u1.OnItemClickListener;

import w1.ApiClient;
import w1.ApiService;

import x1.OfferListCallback;
import x1.PlayCountdownTimer;

/**
 * Row taps reach onItemClick because onCreate sets this activity as the adapter's clickListener.
 */
public class WeburlActivity extends AppCompatActivity implements OnItemClickListener {

    public ActivityWeburlBinding binding;
    public WeburlActivity context;
    public ArrayList<OfferItem> offerList;
    public OfferAdapter adapter;
    /**
     * This is set true just before a custom tab launches and false when result 100 comes back, and
     * onItemClick ignores taps while it is true.
     */
    public boolean isTabOpen = false;
    public int page;
    /**
     * The tapped offer's id as a string; loadOfferDetails parses it with Integer.parseInt, so a
     * non-numeric id throws there.
     */
    public String offerId;
    /**
     * Only assigned on the custom-tab path, and cleared by onActivityResult when adWatched is
     * false.
     */
    public CountDownTimer timer;
    public AlertDialog loadingDialog;
    public static final int NO_REQUEST = 0;
    /**
     * Index into offerList of the last tapped offer, used to read its time for the countdown.
     */
    public int clickedPosition;

    /**
     * onActivityResult reads this flag to pick its branch, and this class only ever initialises it
     * to false.
     */
    public boolean adWatched = false;
    /**
     * Set true when the tab closes with adWatched true, and reset to false otherwise.
     */
    public boolean rewardGiven = false;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root's XML layout params are dropped, which is what the
        // SuppressLint covers.
        View rootView = getLayoutInflater().inflate(R.layout.activity_weburl, null, false);

        // Binds the layout's views; the first missing one aborts with its resource name
        ActivityWeburlBinding weburlBinding = null;
        // Each lookup first stores its id here, so on failure the exception names the first
        // missing view. For example, if adLayout is found but backLayout isn't, the chain stops
        // with 2131296401.
        int missingId = 2131296257;
        RelativeLayout adLayout = (RelativeLayout) ViewUtils.findChildViewById(2131296257, rootView);
        if (adLayout != null) {
            missingId = 2131296401;
            RelativeLayout backLayout = (RelativeLayout) ViewUtils.findChildViewById(2131296401, rootView);
            if (backLayout != null) {
                missingId = 2131296697;
                // This view is only checked for presence and is not passed into the binding.
                if (ViewUtils.findChildViewById(2131296697, rootView) != null) {
                    missingId = 2131296839;
                    View noDataView = ViewUtils.findChildViewById(2131296839, rootView);
                    if (noDataView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                        missingId = 2131296916;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131296916, rootView);
                        if (recyclerView != null) {
                            missingId = 2131296985;
                            LinearLayout progressLayout = (LinearLayout) ViewUtils.findChildViewById(2131296985, rootView);
                            if (progressLayout != null) {
                                missingId = 2131297087;
                                TextView titleText = (TextView) ViewUtils.findChildViewById(2131297087, rootView);
                                if (titleText != null) {
                                    weburlBinding = new ActivityWeburlBinding((RelativeLayout) rootView, adLayout,
                                            backLayout, noDataBinding, recyclerView, progressLayout, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (weburlBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        binding = weburlBinding;
        // The content view is set only after every required view was found.
        setContentView(rootView);
        context = WeburlActivity.this;
        AdBannerHelper.loadBanner(this, binding.adLayout);
        loadingDialog = DialogUtils.createLoadingDialog(context);

        // The callback is installed on the shared App.adManager before each interstitial load. The
        // same pair is repeated before every later load.
        App.adManager.adCallback = new AdCallback(this, 13);
        App.adManager.loadInterstitialAd();


        binding.titleText.setText(Constants.webTitle);
        offerList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfferAdapter(offerList, context);
        binding.recyclerView.setAdapter(adapter);
        // Set after construction, so taps report positions that index into offerList.
        adapter.clickListener = this;

        if (DialogUtils.isNetworkAvailable(this)) {
            loadOffers();
        } else {
            // Without network no request is made, so the list is never loaded on this visit.
            DialogUtils.showAlert(context, "warning", getString(R.string.test_no_internet));
        }

        binding.backLayout.setOnClickListener(new DialogClickListener(this, 8));
    }

    /**
     * Goes through onBackPressed, so the app-open ad step runs as it does for the back layout.
     */
    public void back(View view){
        onBackPressed();
    }

    /**
     * Both branches hide the progress layout. True shows the list, and false shows the no-data
     * layout instead.
     */
    public static void updateVisibility(WeburlActivity activity, boolean hasOffers) {
        if (hasOffers) {
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadOffers() {
        // Builds a request from fixed arguments plus the stored user id and sends it with enqueue,
        // so this returns before any reply. OfferListCallback receives the reply with this
        // activity.
        ApiClient.getClient(context).create(ApiService.class).ApiTask(DialogUtils.buildRequest("", "", "", "", "", 7,2, App.preferences.getUserId(),1)).enqueue(new OfferListCallback(this, 1));
    }

    @Override
    public void onItemClick(int position, View v) {
        // Blocks a second tab and timer while one tab is still open.
        if (!isTabOpen) {
            offerId = offerList.get(position).getId();
            clickedPosition = position;
            // Type "0" goes to PlayTimeActivity and any other type opens a custom tab. A null type
            // throws here.
            if (offerList.get(position).getType().equals("0")) {

                Intent intent = new Intent(context, PlayTimeActivity.class);
                intent.putExtra("url", offerList.get(position).getUrl());
                intent.putExtra("time", offerList.get(position).getTime());
                intent.putExtra("point", offerList.get(position).getPoint());
                intent.putExtra("id", offerList.get(position).getId());
                intent.putExtra("type", "web");
                startActivity(intent);
            }else{
                // Starts a fresh interstitial load so one may be ready when the tab closes.
                App.adManager.adCallback = new AdCallback(this, 13);
                App.adManager.loadInterstitialAd();

                isTabOpen = true;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setUrlBarHidingEnabled(true);
                builder.setToolbarColor(getResources().getColor(R.color.color_browser_toolbar));
                CustomTabsIntent customTabsIntent = builder.build();
                Intent tabIntent = customTabsIntent.intent;
                tabIntent.setData(Uri.parse(offerList.get(position).getUrl()));
                // Closing the tab returns to onActivityResult with request code 100
                startActivityForResult(tabIntent, 100);
                // The offer's time is read as minutes and turned into milliseconds, so "5" gives
                // 5*60*1000 = 300000. The long cast before the multiplication keeps large minute
                // values from overflowing an int.
                timer = new PlayCountdownTimer(WeburlActivity.this, (long) Integer.parseInt(offerList.get(clickedPosition).getTime()) * 60 * 1000).start();

            }
        }
    }

    public void loadOfferDetails() {
        loadingDialog.show();
        // Sends the details request with the parsed offerId and hands the reply to ApiCallback.
        ApiClient.getClient(this).create(ApiService.class).Api(DialogUtils.buildRequest("", "", "", "", "", 9, Integer.parseInt(offerId), App.preferences.getUserId(), 1)).enqueue(new ApiCallback(this, 9));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the custom tab's request code is handled; every code still reaches super below.
        if (requestCode == 100){

            Log.e("WebUrlActivity : ", "onActivityResult: ");
            isTabOpen = false;


            if (adWatched){
                rewardGiven = true;

                // If an interstitial is already loaded it is shown and loadOfferDetails is not
                // called from this branch.
                if (App.adManager.isInterstitialLoaded) {
                    App.adManager.showInterstitialAd(context);
                } else {
                    loadingDialog.show();
                    App.adManager.adCallback = new AdCallback(this, 13);
                    App.adManager.loadInterstitialAd();
                    // After a fixed 5000 ms on the main thread the loading dialog is dismissed and
                    // the details are fetched, whether or not the ad finished loading.
                    binding.rootLayout.postDelayed(() -> {
                        loadingDialog.dismiss();
                        loadOfferDetails();
                    }, 5000);
                }

            }else{
                // The user came back without adWatched set, so the countdown is stopped before it
                // can finish.
                timer.cancel();
                timer = null;
                rewardGiven = false;
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Runs before super so the activity is still alive when it is passed along.
        App.appOpenManager.setAppOpenAd(context);
        super.onBackPressed();
    }
}
