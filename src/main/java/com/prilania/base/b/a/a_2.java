package com.prilania.base.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import com.prilania.base.entitys.RemindTypeEntity;
import java.util.List;

// The app's list pop-up: a platform AlertDialog listing the entries' names.
public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public void h(View anchor, String title, List list, com.viterbi.common.baseUi.baseAdapter.a_2 listener) {
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            Object o = list.get(i);
            items[i] = o instanceof RemindTypeEntity ? ((RemindTypeEntity) o).getName() : String.valueOf(o);
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(items, (d, which) -> {
            if (listener != null) listener.a(anchor, which, list.get(which));
        }).show();
    }
}
