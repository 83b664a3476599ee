/*
 * Looks up a view by id within a given root's subtree.
 */
package D4;

import android.view.View;

public class ViewUtils {

    /** The view with the id in root's tree, or null. */
    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }
}
