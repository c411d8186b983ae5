/*
 * Holds the one container that CommonSenseActivity fills with title and text views.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class ActivityCommonSenseBinding extends ViewBinding {
    public LinearLayout llSense;
    public ActivityCommonSenseBinding(View root) {
        super(root);
    }
}
