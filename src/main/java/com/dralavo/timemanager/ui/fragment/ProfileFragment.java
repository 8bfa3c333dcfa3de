/*
 * Shows the profile tab: the event count from an activity-scoped ProfileViewModel, plus rows that
 * each start an action. The event row switches the host MainActivity to fragment index 1. The
 * comment row opens the app's store page, and the privacy and agreement links open WebViewActivity
 * with a url and a title. The cache and update rows only change a label or show a toast.
 */
package com.dralavo.timemanager.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.ProfileFragmentBinding;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.ui.activity.MainActivity;
import com.dralavo.timemanager.ui.activity.WebViewActivity;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.viewmodel.ProfileViewModel;

import java.util.List;

public class ProfileFragment extends BaseFragment {

    private ProfileViewModel mViewModel;
    private ProfileFragmentBinding mBinding;
    /**
     * Cast from getActivity in onActivityCreated, so the host activity must be a MainActivity.
     */
    private MainActivity mMainActivity;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ProfileFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mMainActivity = (MainActivity) getActivity();

        mViewModel = getActivityScopeViewModel(ProfileViewModel.class);

        // Tied to the view lifecycle, so a recreated view registers a new observer and the old one
        // stops with its view.
        mViewModel.getAllEvents().observe(getViewLifecycleOwner(), this::updateEvents);

        mBinding.llEvent.setOnClickListener(v -> mMainActivity.selectFragment(1));

        mBinding.llComment.setOnClickListener(v -> {
            // Builds a market details URI from the running app's package name and passes it to
            // ACTION_VIEW, so whichever app handles that scheme opens the page.
            Uri uri = Uri.parse("market://details?id="+ Utils.getApp().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mActivity.startActivity(intent);
        });

        mBinding.llCache.setOnClickListener(v -> {
            mBinding.tvCache.setText("0MB");
            showShortToast("缓存清理成功");
        });

        mBinding.llUpdate.setOnClickListener(v -> {
            showShortToast("已经是最新版本了哟~");
        });

        mBinding.tvPrivacy.setOnClickListener(v -> {
            // Both links pass the page address in the "url" extra and its title in the "name"
            // extra.
            Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
            intent1.putExtra("url", "http://app.example/time/privacyPolicy.html");
            intent1.putExtra("name", "隐私政策");
            getActivity().startActivity(intent1);
        });

        mBinding.tvAgreement.setOnClickListener(v -> {
            Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
            intent1.putExtra("url", "http://app.example/time/userAgreement.html");
            intent1.putExtra("name", "用户使用协议");
            getActivity().startActivity(intent1);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    private void updateEvents(List<CountEventWithGroup> countEvents) {

        // Null and empty lists both show "0"; otherwise the list size is shown, so 5 events
        // display "5".
        if (CollectionUtils.isNotEmpty(countEvents)) {
            mBinding.tvCountEvent.setText(String.valueOf(countEvents.size()));
        } else {
            mBinding.tvCountEvent.setText("0");
        }

    }
}
