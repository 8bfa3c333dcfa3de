/*
 * Shows a full-screen clock over the lock screen using one of six fragment styles, chosen by the
 * "data" extra "clock_style_1" to "clock_style_6". Window flags are added before super.onCreate so
 * the window can appear above the keyguard and turn the screen on. The back key works only when
 * the MMKV flag "mmkvLockPreview" is true, and that flag is read again on every onResume. show
 * adds NEW_TASK so it can be started from a context that is not an activity.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.LockScreenActivityBinding;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen1Fragment;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen2Fragment;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen3Fragment;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen4Fragment;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen5Fragment;
import com.dralavo.timemanager.ui.fragment.clock.LockScreen6Fragment;
import com.tencent.mmkv.MMKV;

public class LockScreenActivity extends BaseActivity {

    public static void show(Context context, String style) {
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.putExtra("data", style);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an activity, such as a service or receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private LockScreenActivityBinding mBinding;

    private String mClockStyle;
    /**
     * This is false until onResume reads the flag, so back is blocked before then.
     */
    private boolean mIsPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These flags are set before super.onCreate and setContentView so that the window is
        // created with them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD // 解锁
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 锁屏上
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON // 打开屏幕
                | WindowManager.LayoutParams.FLAG_FULLSCREEN // 全屏
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }


        super.onCreate(savedInstanceState);

        mBinding = LockScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mClockStyle = getIntent().getStringExtra("data");

        // After recreation, the fragment manager restores the clock fragment by itself, so a new
        // one is added only on first creation. A style string that matches no case leaves the
        // container empty.
        if (savedInstanceState == null) {
            switch (mClockStyle) {
                case "clock_style_1":
                    // commitNow applies the replacement right away, so the fragment is attached
                    // before onCreate returns.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen1Fragment.newInstance())
                            .commitNow();
                    break;
                case "clock_style_2":
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen2Fragment.newInstance())
                            .commitNow();
                    break;
                case "clock_style_3":
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen3Fragment.newInstance())
                            .commitNow();
                    break;
                case "clock_style_4":
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen4Fragment.newInstance())
                            .commitNow();
                    break;
                case "clock_style_5":
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen5Fragment.newInstance())
                            .commitNow();
                    break;
                case "clock_style_6":
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl, LockScreen6Fragment.newInstance())
                            .commitNow();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();


        // 是否为预览，预览与非预览返回效果不同
        mIsPreview = MMKV.defaultMMKV().decodeBool("mmkvLockPreview", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // 预览可以退出，不是预览屏蔽退出事件
        if (mIsPreview) super.onBackPressed();
    }

}
