/*
 * Launches LockScreenActivity whenever the screen turns off, but only while the lock-clock setting
 * is on. A lazily created singleton holds the application context and one receiver. init must be
 * called to register that receiver for screen-off, screen-on and user-present broadcasts, and it
 * does nothing outside the main process. The receiver reads LocalConfig on each broadcast, so
 * toggling the setting takes effect without registering again.
 */
package com.dralavo.timemanager.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.ProcessUtils;
import com.dralavo.timemanager.entity.LocalConfig;
import com.dralavo.timemanager.ui.activity.LockScreenActivity;
import com.tencent.mmkv.MMKV;

public class LockScreenManager {

    public static final String TAG = "LockClockManager";

    private static LockScreenManager sMgr;
    //屏幕状态信息接收器
    private ScreenStateBroadcastReceiver mReceiver;
    //广播接收的优先级数值
    private final static int RECEIVED_PRIORITY = 999;
    private Context mContext;

    /**
     * Double-checked creation: only the first caller's context is used, and context arguments on
     * later calls are ignored.
     */
    public static LockScreenManager getInstance(Context context) {
        if (sMgr == null) {
            synchronized (LockScreenManager.class) {
                if (sMgr == null) {
                    sMgr = new LockScreenManager(context);
                }
            }
        }
        return sMgr;
    }

    private LockScreenManager(Context context) {
        // Keeping the application context, not the passed one, means the long-lived singleton does
        // not hold on to an Activity.
        mContext = context.getApplicationContext();
        mReceiver = new ScreenStateBroadcastReceiver();

    }

    public void init() {
        // Other processes of the app return here without registering anything.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        try {
            if (mContext == null || mReceiver == null) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.setPriority(RECEIVED_PRIORITY);
            // Any exception thrown during registration is swallowed, which leaves the receiver
            // unregistered with no signal to the caller.
            mContext.registerReceiver(mReceiver, filter);

        } catch (Exception e) {
        }
    }

    class ScreenStateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (!LocalConfig.isOpenLockClock()) {
                return;
            }
            String action = intent.getAction();
            // Of the three registered actions, only screen-off triggers anything.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) { //黑屏时
                MMKV.defaultMMKV().encode("mmkvLockPreview", false);
                // The activity is started from the manager's stored application context, not from
                // the context passed to onReceive.
                LockScreenActivity.show(LockScreenManager.this.mContext, LocalConfig.getClockStyle());
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            }
        }
    }
}
