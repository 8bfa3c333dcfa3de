/*
 * Lock-screen settings screen with two switches that read and write LocalConfig flags, and a
 * two-column grid of clock styles fed by ClockViewModel. onActivityCreated gets the view model,
 * starts observing its style list, and then calls initViews to bind the switches. Each list the
 * view model emits goes to updateClockStyles, which builds the grid on first use and refreshes it
 * after that. The "use" callback in the grid shows a toast and writes nothing to LocalConfig.
 */
package com.dralavo.timemanager.ui.fragment.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.dralavo.timemanager.databinding.ClockSettingFragmentBinding;
import com.dralavo.timemanager.entity.ClockStyle;
import com.dralavo.timemanager.entity.LocalConfig;
import com.dralavo.timemanager.ui.adapter.ClockStyleAdapter;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.viewmodel.ClockViewModel;

import java.util.List;

/**
 * 锁屏设置
 */
public class ClockSettingFragment extends BaseFragment {
    /**
     * Set in onCreateView, so initViews and updateClockStyles may only run once the view exists.
     */
    private ClockSettingFragmentBinding mBinding;
    private ClockViewModel mViewModel;
    private ClockStyleAdapter mClockStyleAdapter;

    public static ClockSettingFragment newInstance() {
        return new ClockSettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ClockSettingFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = getFragmentScopeViewModel(ClockViewModel.class);
        // Observing with the view's lifecycle owner ties the observer to this view; a recreated
        // view adds a fresh observer, and LiveData hands it the latest list so the new grid fills
        // at once.
        mViewModel.getClockStyleList().observe(getViewLifecycleOwner(), clockStyleList -> {
            updateClockStyles(clockStyleList);
        });
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter belongs to the destroyed view's grid, so a recreated view sets up its own.
        mClockStyleAdapter = null;
    }

    private void initViews() {
        // The switches are set from LocalConfig before their listeners are attached, so loading
        // the saved state does not write the same values straight back.
        mBinding.switchClock.setChecked(LocalConfig.isOpenLockClock());
        mBinding.switchStudy.setChecked(LocalConfig.isOpenLockStudy());

        mBinding.switchClock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LocalConfig.setOpenLockClock(isChecked);
        });

        mBinding.switchStudy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LocalConfig.setOpenLockStudy(isChecked);
        });

    }

    private void updateClockStyles(List<ClockStyle> clockStyleList) {
        // A null or empty list leaves the grid exactly as it was.
        if (CollectionUtils.isNotEmpty(clockStyleList)) {
            // The adapter, two-column layout and click listener are set up only on each view's
            // first non-empty list; later lists reuse them.
            if (mClockStyleAdapter == null) {
                mClockStyleAdapter = new ClockStyleAdapter(mActivity);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                mBinding.rvClockStyles.setLayoutManager(gridLayoutManager);
                mBinding.rvClockStyles.setAdapter(mClockStyleAdapter);
                mClockStyleAdapter.setOnClickListener(new ClockStyleAdapter.OnClickListener() {
                    @Override
                    public void use(int position, ClockStyle clockStyle) {
                        // The toast names the chosen style.
                        showShortToast("设置[" + clockStyle.getName() + "]锁屏样式成功");
                    }

                    @Override
                    public void click(int position, ClockStyle clockStyle) {

                    }
                });
            }
            mClockStyleAdapter.setClockStyles(clockStyleList);
            // Without a diff, the whole grid is redrawn for every new list.
            mClockStyleAdapter.notifyDataSetChanged();
        }
    }
}
