/*
 * Callback for a list row click, given the row's position and view.
 */
package u1;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View v);
}
