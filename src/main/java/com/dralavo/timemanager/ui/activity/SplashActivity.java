/*
 * Entry screen that calls the inherited mUserViewModel.login() and then chooses a path by the MMKV
 * flag "mmkvAgreePrivacy". If the user agreed before, MainActivity opens 2000 ms later from a
 * ThreadUtils cached pool task. Otherwise a PrivacyDialog is shown: agreeing stores the flag and
 * opens MainActivity, and rejecting finishes the splash screen.
 */
package com.dralavo.timemanager.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ThreadUtils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.view.PrivacyDialog;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);

        boolean isAgreePrivacy = MMKV.defaultMMKV().decodeBool("mmkvAgreePrivacy", false);

        // Login runs before the privacy check, on both paths.
        mUserViewModel.login();

        if (isAgreePrivacy) {
            // Only doInBackground does any work here. The other callbacks are left empty.
            ThreadUtils.executeByCachedWithDelay(new ThreadUtils.Task<Object>() {
                        @Override
                        public Object doInBackground() throws Throwable {
                            MainActivity.show(SplashActivity.this);
                            return null;
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }

                        @Override
                        public void onSuccess(Object result) {
                        }
                    },
                    2000L,
                    TimeUnit.MILLISECONDS);
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog();
            privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {

                @Override
                public void agree() {
                    // The flag is written before navigating, so the dialog is skipped on the next
                    // launch.
                    MMKV.defaultMMKV().encode("mmkvAgreePrivacy", true);
                    MainActivity.show(SplashActivity.this);
                }

                @Override
                public void reject() {
                    SplashActivity.this.finish();
                }
            });
            privacyDialog.show(this);
        }
    }
}
