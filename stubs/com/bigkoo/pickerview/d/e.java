// Stand-in for Android-PickerView (not served): time picked listener.
package com.bigkoo.pickerview.d;

import android.view.View;
import java.util.Date;

public interface e {
    void a(Date date, View v);
}
