package com.app.peselo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.peselo.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WithdrawTest extends ServerTest {

    private WithdrawActivity a;

    /** Offline when id is null. */
    private void open(String id) throws InterruptedException {
        a = Robolectric.buildActivity(WithdrawActivity.class, fromHome(R.id.withdraw_button, id != null)
                .putExtra("id", id)).setup().get();
        Thread.sleep(300);
        shadowOf(a.getMainLooper()).idle();
        await(() -> a.redeemList.size() == 2 || a.messageDialog.isShowing());
        a.binding.recyclerView.layout(0, 0, 900, 900);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private String message() {
        return text(a.messageDialog.findViewById(R.id.text_view_dialog_message));
    }

    private void redeem(int position, String input) throws InterruptedException {
        a.binding.recyclerView.getChildAt(position).performClick();
        a.itemBinding.inputText.setText(input);
        a.itemBinding.redeemButton.performClick();
        await(() -> !a.loadingDialog.isShowing());
    }

    @Test
    public void showsMessages() throws Exception {
        open("9");
        assertEquals("Not found", message());
        open(null);
        assertEquals("No internet connection", message());
        a.messageDialog.findViewById(R.id.button_dialog_info).performClick();
        assertFalse(a.messageDialog.isShowing());
    }

    @Test
    public void opensAndRedeems() throws Exception {
        open("1");
        assertEquals("Withdraw", text(a.binding.titleText));
        assertFalse(a.binding.progressLayout.isShown());
        redeem(0, "");
        assertEquals("Gift card", text(a.itemBinding.titleText));
        assertEquals("Email", a.itemBinding.inputText.getHint());
        assertEquals(32, a.itemBinding.inputText.getInputType());
        assertEquals("Error", text(a.resultBinding.titleText));
        redeem(0, "user@example.com");
        assertEquals("Congratulations", text(a.resultBinding.titleText));
        assertFalse(a.redeemDialog.isShowing());
        redeem(1, "9000000001");
        assertEquals("Error", text(a.resultBinding.titleText));
        assertEquals(10, server.wallet("1"));
    }
}
