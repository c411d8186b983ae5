/*
 * Sets up the utility library and the DialogX dialog library with the application context when the
 * process starts.
 */
package com.prilania.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
    }
}
