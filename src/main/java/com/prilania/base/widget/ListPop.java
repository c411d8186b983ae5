/*
 * Builds the item labels from any list, using getName for a RemindTypeEntity and String.valueOf
 * for anything else, and returns the tapped element to the listener.
 */
package com.prilania.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import com.prilania.base.entitys.RemindTypeEntity;
import java.util.List;

// The app's list pop-up: a platform AlertDialog listing the entries' names.
public class ListPop {
    private final Context context;

    public ListPop(Context context) {
        this.context = context;
    }

    /**
     * anchor does not position the dialog; it is only handed back to the listener together with
     * the index and the element.
     */
    public void show(View anchor, String title, List list, com.viterbi.common.baseUi.baseAdapter.a_2 listener) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            Object o = list.get(i);
            // A null element is shown as the text "null", because that is what String.valueOf
            // gives.
            items[i] = o instanceof RemindTypeEntity ? ((RemindTypeEntity) o).getName() : String.valueOf(o);
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(items, (d, which) -> {
            // which is the tapped row, so list.get(which) is the element whose label was shown
            // there; with a null listener a tap just closes the dialog.
            if (listener != null) listener.a(anchor, which, list.get(which));
        }).show();
    }
}
