/*
 * Shows lock-screen style 6 as either the live lock screen or a preview. On each resume it loads
 * the preview flag from the default MMKV store and calls initViews to set the date, the click
 * listeners and the visibility of each control. While previewing, the use button appears only if
 * the saved style differs from "clock_style_6", and tapping it saves that style. The study buttons
 * are hidden in both modes.
 */
package com.dralavo.timemanager.ui.fragment.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralavo.timemanager.databinding.LockScreen6FragmentBinding;
import com.dralavo.timemanager.entity.LocalConfig;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.utils.TimeUtils;
import com.tencent.mmkv.MMKV;

public class LockScreen6Fragment extends BaseFragment {
    private LockScreen6FragmentBinding mBinding;
    /**
     * Loaded from "mmkvLockPreview" every resume; it is false when the key was never written,
     * which means live mode.
     */
    private boolean mIsPreview;

    public static LockScreen6Fragment newInstance() {
        return new LockScreen6Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LockScreen6FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPreview = MMKV.defaultMMKV().decodeBool("mmkvLockPreview", false);
        // Because this runs on every resume, the date updates and the listeners are replaced each
        // time.
        initViews();
    }

    private void initViews() {
        // Uses the pattern "yyyy年MM月dd", then a space and the weekday returned by
        // TimeUtils.getChineseWeek.
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd") + " "
                + TimeUtils.getChineseWeek(System.currentTimeMillis());
        mBinding.tvDate.setText(date);

        // Both the unlock row and the back icon just finish the host activity.
        mBinding.llUnlock.setOnClickListener(v -> {
            mActivity.finish();
        });

        mBinding.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        // Hides itself right away; the saved-style check runs again only on the next resume.
        mBinding.btnUse.setOnClickListener(v -> {
            mBinding.btnUse.setVisibility(View.GONE);
            showShortToast("设置锁屏样式成功");
            LocalConfig.setClockStyle("clock_style_6");
        });

        if (mIsPreview) {
            mBinding.llUnlock.setVisibility(View.GONE);
            mBinding.llStudyBtns.setVisibility(View.GONE);
            mBinding.ivBack.setVisibility(View.VISIBLE);
            // Style 6 is already saved, so there is nothing to apply.
            if (LocalConfig.getClockStyle().equals("clock_style_6")) {
                mBinding.btnUse.setVisibility(View.GONE);
            } else {
                mBinding.btnUse.setVisibility(View.VISIBLE);
            }
        } else {
            // In live mode the unlock row shows and the back and use controls are hidden.
            mBinding.llUnlock.setVisibility(View.VISIBLE);
            mBinding.llStudyBtns.setVisibility(View.GONE);
            mBinding.ivBack.setVisibility(View.GONE);
            mBinding.btnUse.setVisibility(View.GONE);
        }
    }
}
