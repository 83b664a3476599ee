/*
 * Tests the withdraw screen, opened from the home screen's withdraw button with an id extra,
 * against the local server. An unknown id or no network shows a message dialog. A known id lists
 * two redeem items, whose dialogs take an input and show a result dialog. The activity is kept in
 * a field so helpers read the latest screen. open must run first in each test and may be called
 * again to replace that screen.
 */
package com.app.peselo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.TextView;

import com.app.peselo.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WithdrawTest extends ServerTest {

    private WithdrawActivity withdraw;

    /** Offline when id is null. */
    private void open(String id) throws InterruptedException {
        // A null id also makes fromHome drop the network, so the screen loads offline.
        withdraw = Robolectric.buildActivity(WithdrawActivity.class, fromHome(R.id.withdraw_button, id != null)
                .putExtra("id", id)).setup().get();
        // The sleep lets the list request reach the server before the looper is idled.
        Thread.sleep(300);
        shadowOf(withdraw.getMainLooper()).idle();
        // Waits until either both items have loaded or a message dialog is up, which covers both
        // the success and the failure path.
        await(() -> withdraw.redeemList.size() == 2 || withdraw.messageDialog.isShowing());
        // Laying out the list at a fixed size makes it create the rows that redeem clicks by
        // position.
        withdraw.binding.recyclerView.layout(0, 0, 900, 900);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private String message() {
        return text(withdraw.messageDialog.findViewById(R.id.text_view_dialog_message));
    }

    /**
     * Opens the item row at the given position, enters the input and submits. It then waits for
     * the loading dialog to close so the result dialog is ready to read.
     */
    private void redeem(int position, String input) throws InterruptedException {
        withdraw.binding.recyclerView.getChildAt(position).performClick();
        withdraw.itemBinding.inputText.setText(input);
        withdraw.itemBinding.redeemButton.performClick();
        await(() -> !withdraw.loadingDialog.isShowing());
    }

    @Test
    public void showsMessages() throws Exception {
        open("9");
        assertEquals("Not found", message());
        open(null);
        assertEquals("No internet connection", message());
        withdraw.messageDialog.findViewById(R.id.button_dialog_info).performClick();
        assertFalse(withdraw.messageDialog.isShowing());
    }

    @Test
    public void opensAndRedeems() throws Exception {
        open("1");
        assertEquals("Withdraw", text(withdraw.binding.titleText));
        assertFalse(withdraw.binding.progressLayout.isShown());
        // An empty input is refused and gives an Error result.
        redeem(0, "");
        assertEquals("Gift card", text(withdraw.itemBinding.titleText));
        assertEquals("Email", withdraw.itemBinding.inputText.getHint());
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, withdraw.itemBinding.inputText.getInputType());
        assertEquals("Error", text(withdraw.resultBinding.titleText));
        redeem(0, "user@example.com");
        assertEquals("Congratulations", text(withdraw.resultBinding.titleText));
        assertFalse(withdraw.redeemDialog.isShowing());
        // The second item is refused, so the wallet ends at 10, reflecting only the gift card's
        // deduction from 50.
        redeem(1, "9000000001");
        assertEquals("Error", text(withdraw.resultBinding.titleText));
        assertEquals(10, server.wallet("1"));
    }
}
