/*
 * Inflates the result dialog's card and looks up its message, title, OK button and animation by
 * id, so callers get every view from one call.
 */
package t1;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.peselo.R;

public class DialogResultBinding {

    public CardView rootCard;
    public TextView messageText, titleText;
    public AppCompatButton okButton;
    public LottieAnimationView animationView;

    public static DialogResultBinding inflate(LayoutInflater inflater) {
        DialogResultBinding binding = new DialogResultBinding();
        // Inflated with a null parent, so the card gets no layout params from a container until a
        // dialog hosts it. The layout's root must be a CardView, or the cast throws.
        CardView card = binding.rootCard = (CardView) inflater.inflate(R.layout.dialog_result, null);
        // Each lookup gives null if the layout lacks that id.
        binding.messageText = card.findViewById(R.id.result_message);
        binding.titleText = card.findViewById(R.id.result_title);
        binding.okButton = card.findViewById(R.id.result_ok);
        binding.animationView = card.findViewById(R.id.result_animation);
        return binding;
    }
}
