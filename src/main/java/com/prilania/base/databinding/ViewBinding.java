// Stand-in for generated data binding: each public View field of a subclass is found by its id name, as is or in snake_case.
package com.prilania.base.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Locale;

public abstract class ViewBinding {
    private final View root;
    private final int[] clickIds;

    /**
     * Fills every public View-typed field at construction, trying the field name as an id first
     * and then its snake_case form, e.g. tvStartTime becomes tv_start_time. A field that matches
     * neither id throws IllegalStateException.
     */
    protected ViewBinding(View root, int... clickIds) {
        this.root = root;
        this.clickIds = clickIds;
        // getFields returns only public fields, inherited ones included, so private fields and
        // non-View fields are skipped.
        for (Field f : getClass().getFields()) {
            if (!View.class.isAssignableFrom(f.getType())) continue;
            String name = f.getName();
            View v = find(name);
            if (v == null) v = find(name.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT));
            if (v == null) throw new IllegalStateException("no view for binding field " + name);
            try {
                f.set(this, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private View find(String idName) {
        // Ids are looked up in the fixed package com.jylx.wjmsfyq; an unknown name yields 0, which
        // counts as not found.
        int id = root.getResources().getIdentifier(idName, "id", "com.jylx.wjmsfyq");
        return id == 0 ? null : root.findViewById(id);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Attaches the same listener to each registered click id; an id absent from the layout gives
     * null here and throws.
     */
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : clickIds) root.findViewById(id).setOnClickListener(l);
    }
}
