package com.dralavo.timemanager;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dralavo.timemanager.manager.LockScreenManager;
import com.tencent.mmkv.MMKV;

/**
 * Starts what the screens rely on: utilcode (assets, the database's context), the settings store
 * and the lock screen's screen-off receiver.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        LockScreenManager.getInstance(this).init();
    }
}
