/*
 * Shows one mascot passed in through the arguments, with its background, image, name and summary,
 * and lets the user adopt it. The button stores the mascot id in the default MMKV store, shows a
 * long toast naming the mascot and finishes the host activity.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.dralavo.timemanager.databinding.MascotFragmentBinding;
import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.viewmodel.CountDownViewModel;
import com.tencent.mmkv.MMKV;

public class MascotFragment extends BaseFragment {

    private MascotFragmentBinding mBinding;
    private CountMascot mCountMascot;
    private CountDownViewModel mViewModel;

    public static MascotFragment newInstance(CountMascot countMascot) {
        MascotFragment mascotFragment = new MascotFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", countMascot);
        mascotFragment.setArguments(args);
        return mascotFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MascotFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = getActivityScopeViewModel(CountDownViewModel.class);

        // getArguments is read without a null check, so the fragment must come from newInstance. A
        // null mascot returns early, leaving every view and the button unset.
        mCountMascot = (CountMascot) getArguments().getSerializable("data");

        if (mCountMascot == null) {
            return;
        }

        // Drawable names are resolved at runtime in the app's package. An unknown name yields 0,
        // and setImageResource(0) shows nothing.
        int bgId = mActivity.getResources().getIdentifier(mCountMascot.getBgImg(), "drawable", AppUtils.getAppPackageName());
        mBinding.bgMascot.setImageResource(bgId);

        int imgId = mActivity.getResources().getIdentifier(mCountMascot.getImg(), "drawable", AppUtils.getAppPackageName());
        mBinding.ivMascot.setImageResource(imgId);
        mBinding.tvName.setText(mCountMascot.getName());
        mBinding.tvSummary.setText(mCountMascot.getSummary());

        mBinding.btn.setOnClickListener(v -> {
            // Only the id is stored, under "mmkvSelectMascotId"; the toast and finish follow
            // straight after.
            MMKV.defaultMMKV().encode("mmkvSelectMascotId", mCountMascot.getId());
            showLongToast("主题切换为[" + mCountMascot.getName() + "]了哟");

            mActivity.finish();
        });

    }
}
