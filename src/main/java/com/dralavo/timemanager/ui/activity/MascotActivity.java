/*
 * Pages through mascot entries in a ViewPager2, with previous and next arrows and a
 * "current/total" title. The mascot list comes from CountDownViewModel's LiveData. The adapter is
 * created on the first emission and refilled on later ones. currentPosition changes only in the
 * page callback, and the arrows step from it and are hidden at the ends of the list.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.timemanager.databinding.MascotActivityBinding;
import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.ui.adapter.MascotViewPageAdapter;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.viewmodel.CountDownViewModel;

import java.util.List;

public class MascotActivity extends BaseActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, MascotActivity.class);
        context.startActivity(intent);
    }

    private MascotActivityBinding mBinding;
    private MascotViewPageAdapter mMascotAdapter;
    private CountDownViewModel mViewModel;

    /**
     * This is a zero-based page index, while the title shows it plus one. For example, position 2
     * of 5 shows "3/5".
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MascotActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(CountDownViewModel.class);
        mViewModel.getMascotLiveData().observe(this, this::updateViews);


        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.ivNext.setOnClickListener(view -> {
            // With 5 items, next moves the pager only from positions 0 to 3.
            if (currentPosition < mMascotAdapter.getItemCount() - 1) {
                mBinding.vp.setCurrentItem(currentPosition + 1);
            }
        });

        mBinding.ivPrev.setOnClickListener(view -> {
            if (currentPosition > 0) {
                mBinding.vp.setCurrentItem(currentPosition - 1);
            }
        });

        mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The arrows' visibility is set here, so it follows swipes as well as arrow taps.
                currentPosition = position;
                mBinding.tvTitle.setText((currentPosition + 1) + "/" + mMascotAdapter.getItemCount());
                if (currentPosition == 0) {
                    mBinding.ivPrev.setVisibility(View.GONE);
                    mBinding.ivNext.setVisibility(View.VISIBLE);
                } else if (currentPosition == mMascotAdapter.getItemCount() - 1) {
                    mBinding.ivPrev.setVisibility(View.VISIBLE);
                    mBinding.ivNext.setVisibility(View.GONE);
                } else {
                    mBinding.ivPrev.setVisibility(View.VISIBLE);
                    mBinding.ivNext.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The adapter is created on the first emission only. Later emissions just replace its list and
     * redraw the title.
     */
    private void updateViews(List<CountMascot> countMascots) {
        if (mMascotAdapter == null) {
            mMascotAdapter = new MascotViewPageAdapter(this);
            mBinding.vp.setAdapter(mMascotAdapter);
        }

        mMascotAdapter.setCountMascotList(countMascots);

        int selected = currentPosition + 1;

        // The total comes from the new list's size, and the page number from currentPosition.
        mBinding.tvTitle.setText(selected + "/" + countMascots.size());
    }

}
