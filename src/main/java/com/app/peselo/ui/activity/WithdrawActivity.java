/*
 * Shows a two-column grid of redeem options for the intent's "id", and lets the user fill one in
 * through a single reusable redeem dialog. onCreate binds the main layout, then separately
 * inflates and binds dialog_redeem. It builds the message, redeem and result dialogs once and
 * fetches options with getRedeem, passing the reply to RedeemCallback. Each tap refills the shared
 * redeem dialog from redeemList at that position and attaches a RedeemClickListener carrying the
 * position. showMessageDialog and showResultDialog reopen their prebuilt dialogs and reset the
 * text, visuals and button listener on every call.
 */
package com.app.peselo.ui.activity;

import A1.DialogClickListener;
import A1.DialogUtils;

import A3.NoDataBinding;

import D4.ViewUtils;

import U2.RedeemCallback;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.peselo.App;
import com.app.peselo.R;
import com.app.peselo.callback.RedeemResponse.RedeemItem;

import java.util.ArrayList;
import java.util.Objects;

import q1.RedeemAdapter;

import r1.AdBannerHelper;

import t1.ActivityWithdrawBinding;
import t1.DialogResultBinding;
import t1.ItemRedeemBinding;

import u1.OnItemClickListener;

import w1.ApiClient;
import w1.ApiService;
import w1.ImageConstants;

import x1.RedeemClickListener;

/**
 * The adapter's clickListener is this activity, so grid taps arrive in onItemClick.
 */
public class WithdrawActivity extends AppCompatActivity implements OnItemClickListener {

    public ActivityWithdrawBinding binding;
    public WithdrawActivity context;
    /**
     * Positions given to onItemClick index into this list.
     */
    public ArrayList<RedeemItem> redeemList;
    /**
     * Each of these dialogs is created once in onCreate and reshown as needed.
     */
    public AlertDialog messageDialog, redeemDialog, resultDialog;
    public RedeemAdapter adapter;
    /**
     * One binding serves every item, so each tap overwrites the previous item's texts, image, hint
     * and input type.
     */
    public ItemRedeemBinding itemBinding;
    public DialogResultBinding resultBinding;
    public AlertDialog loadingDialog;
    /**
     * getStringExtra returns null when the extra is absent, replacing this empty default.
     */
    public String redeemId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);

        // Binds the layout's views; the first missing one aborts with its resource name
        ActivityWithdrawBinding withdrawBinding = null;
        // Same first-missing-view chain as the item dialog below: the id is stored before each
        // lookup for the exception message.
        int missingId = 2131296257;
        RelativeLayout adLayout = (RelativeLayout) ViewUtils.findChildViewById(2131296257, rootView);
        if (adLayout != null) {
            missingId = 2131296401;
            RelativeLayout backLayout = (RelativeLayout) ViewUtils.findChildViewById(2131296401, rootView);
            if (backLayout != null) {
                missingId = 2131296697;
                // Only checked for presence; this view is not kept in the binding.
                if (ViewUtils.findChildViewById(2131296697, rootView) != null) {
                    missingId = 2131296839;
                    View noDataView = ViewUtils.findChildViewById(2131296839, rootView);
                    if (noDataView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                        missingId = 2131296912;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131296912, rootView);
                        if (recyclerView != null) {
                            missingId = 2131296985;
                            LinearLayout progressLayout = (LinearLayout) ViewUtils.findChildViewById(2131296985, rootView);
                            if (progressLayout != null) {
                                missingId = 2131297087;
                                TextView titleText = (TextView) ViewUtils.findChildViewById(2131297087, rootView);
                                if (titleText != null) {
                                    withdrawBinding = new ActivityWithdrawBinding((RelativeLayout) rootView, adLayout,
                                            backLayout, noDataBinding, recyclerView, progressLayout, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (withdrawBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        binding = withdrawBinding;
        setContentView(rootView);
        context = WithdrawActivity.this;
        // Created before the network check, so the no-network branch already has a dialog to show.
        messageDialog = DialogUtils.createMessageDialog(this);
        loadingDialog = DialogUtils.createLoadingDialog(context);
        AdBannerHelper.loadBanner(context, binding.adLayout);
        redeemId = getIntent().getStringExtra("id");
        // The app-open ad step is run here, when the screen opens.
        App.appOpenManager.setAppOpenAd(context);

        View itemView = getLayoutInflater().inflate(R.layout.dialog_redeem, null, false);
        ItemRedeemBinding redeemBinding = null;
        // Tracks the dialog view being looked up so a failure names the first one missing from
        // dialog_redeem.
        int missingItemId = 2131296336;
        if (ViewUtils.findChildViewById(2131296336, itemView) != null) {
            missingItemId = 2131296464;
            ImageView closeImage = (ImageView) ViewUtils.findChildViewById(2131296464, itemView);
            if (closeImage != null) {
                missingItemId = 2131296471;
                TextView descriptionText = (TextView) ViewUtils.findChildViewById(2131296471, itemView);
                if (descriptionText != null) {
                    missingItemId = 2131296494;
                    TextView subtitleText = (TextView) ViewUtils.findChildViewById(2131296494, itemView);
                    if (subtitleText != null) {
                        missingItemId = 2131296580;
                        EditText inputText = (EditText) ViewUtils.findChildViewById(2131296580, itemView);
                        if (inputText != null) {
                            missingItemId = 2131296658;
                            ImageView iconImage = (ImageView) ViewUtils.findChildViewById(2131296658, itemView);
                            if (iconImage != null) {
                                missingItemId = 2131296695;
                                // Only checked for presence and not stored in the item binding.
                                if (ViewUtils.findChildViewById(2131296695, itemView) != null) {
                                    missingItemId = 2131296981;
                                    AppCompatButton redeemButton = (AppCompatButton) ViewUtils.findChildViewById(2131296981, itemView);
                                    if (redeemButton != null) {
                                        missingItemId = 2131297078;
                                        TextView titleText = (TextView) ViewUtils.findChildViewById(2131297078, itemView);
                                        if (titleText != null) {
                                            redeemBinding = new ItemRedeemBinding((RelativeLayout) itemView, closeImage,
                                                    descriptionText, subtitleText, inputText, iconImage, redeemButton,
                                                    titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (redeemBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + itemView.getResources().getResourceName(missingItemId));
        }
        itemBinding = redeemBinding;
        // The dialog wraps the one bound root view, so every tap reuses the same views.
        redeemDialog = new AlertDialog.Builder(context).setView(itemBinding.rootLayout).create();
        // requireNonNull throws at once if the dialog has no window. The transparent background
        // lets the layout's own shape show, and the next line relies on that same window.
        Objects.requireNonNull(redeemDialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        redeemDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Taps outside the dialog do not dismiss it, so it closes only through its own controls or
        // the back key.
        redeemDialog.setCanceledOnTouchOutside(false);

        resultBinding = DialogResultBinding.inflate(getLayoutInflater());
        resultDialog = new AlertDialog.Builder(context).setView(resultBinding.rootCard).create();
        Objects.requireNonNull(resultDialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        resultDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        resultDialog.setCanceledOnTouchOutside(false);

        binding.titleText.setText(getIntent().getStringExtra("title"));
        redeemList = new ArrayList<>();
        // Two columns per row, so for example 5 options fill 3 rows with one option in the last.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RedeemAdapter(this, redeemList ,0);
        adapter.clickListener = this;
        binding.recyclerView.setAdapter(adapter);

        if (DialogUtils.isNetworkAvailable(this)) {
            // The id extra is read again here; it is the same value already stored in redeemId.
            ApiClient.getClient(this).create(ApiService.class).getRedeem(getIntent().getStringExtra("id")).enqueue(new RedeemCallback(this, 10));
        } else {
            showMessageDialog(getString(R.string.test_no_internet));
        }

        // Unlike the tapped-row path, the back layout simply goes through onBackPressed.
        binding.backLayout.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onItemClick(int position, View v){
        // The dialog is shown first and its shared views are filled while it is visible.
        redeemDialog.show();
        // The image URL is BASE_URL followed by the item's image path, and the placeholder shows
        // until the load finishes.
        com.bumptech.glide.Glide.with(this).load(ImageConstants.BASE_URL + redeemList.get(position).getImage())
                .placeholder(R.drawable.test_place).into(itemBinding.iconImage);
        itemBinding.titleText.setText(redeemList.get(position).getTitle());
        itemBinding.subtitleText.setText(redeemList.get(position).getSubtitle());
        itemBinding.descriptionText.setText(redeemList.get(position).getDescription());
        itemBinding.inputText.setHint(redeemList.get(position).getHint());
        // A new close listener is attached on every tap.
        itemBinding.closeImage.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RedeemCloseListener(this, 11));

        // 0 selects plain text, 1 selects the email variation and 2 selects numbers. Any other
        // value leaves the input type set by the previous item.
        switch (redeemList.get(position).getInputType()){
            case 0:
                itemBinding.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case 1:
                itemBinding.inputText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;

            case 2:
                itemBinding.inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }

        // The position is passed along so the redeem action can find the chosen item in
        // redeemList.
        itemBinding.redeemButton.setOnClickListener(new RedeemClickListener(this, position));
    }

    public void showMessageDialog(String message) {
        // Shown first so the dialog's content views exist before findViewById looks them up.
        messageDialog.show();
        ((TextView) messageDialog.findViewById(R.id.text_view_dialog_message)).setText(message);
        Button button = messageDialog.findViewById(R.id.button_dialog_info);
        button.setText(getString(R.string.common_done));
        // The button label and listener are reset on every call because the dialog is reused.
        button.setOnClickListener(new com.makeopinion.cpxresearchlib.views.MessageCloseListener(this, 9));
    }

    public void showResultDialog(String message, String type){
        resultDialog.show();
        resultBinding.messageText.setText(message);
        resultBinding.okButton.setText(getString(R.string.common_ok));
        resultBinding.animationView.setImageAssetsFolder("raw/");

        // Only the exact string "error" selects the error animation, title and pink colour. Any
        // other value, including "Error", gets the success look, and a null type throws.
        if (type.equals("error")) {
            resultBinding.animationView.setAnimation(R.raw.error);
            resultBinding.titleText.setText(getString(R.string.common_error));
            resultBinding.titleText.setTextColor(getResources().getColor(R.color.pink));
        } else {
            resultBinding.animationView.setAnimation(R.raw.done);
            resultBinding.titleText.setText(getString(R.string.common_congratulation));
            resultBinding.titleText.setTextColor(getResources().getColor(R.color.color_green));
        }

        // Plays whichever animation was just set, so each call starts it fresh.
        resultBinding.animationView.playAnimation();
        // The OK button's listener is attached again on every call.
        resultBinding.okButton.setOnClickListener(new DialogClickListener(this, 9));
    }
}
