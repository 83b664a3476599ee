/*
 * Holds typed references to one redeem dialog's views: its root, the close and icon images, three
 * texts, the input field and the redeem button.
 */
package t1;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public class ItemRedeemBinding {

    public final RelativeLayout rootLayout;
    public final ImageView closeImage, iconImage;
    public final TextView descriptionText, subtitleText, titleText;
    public final EditText inputText;
    public final AppCompatButton redeemButton;

    /**
     * The parameter order differs from the field order: description, subtitle and input come
     * before icon, button and title. Callers must follow the parameters, not the fields.
     */
    public ItemRedeemBinding(RelativeLayout rootLayout, ImageView closeImage, TextView descriptionText,
            TextView subtitleText, EditText inputText, ImageView iconImage, AppCompatButton redeemButton,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.redeemButton = redeemButton;
        this.titleText = titleText;
    }
}
