/*
 * Shows all count events in a swipeable pager that opens on the event passed in the intent, with
 * delete and edit buttons for the page in view. show puts the event in as a Serializable extra,
 * and the activity-scoped CountDownViewModel then supplies the full event list and the mascot data
 * as LiveData. Each list emission rebuilds the pager contents and moves to the page whose id
 * matches. currentPosition is updated there and on every swipe, and it decides which event the
 * delete and edit buttons act on.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountEventDetailActivityBinding;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.entity.TwoBtnData;
import com.dralavo.timemanager.ui.adapter.CountEventViewPageAdapter;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.view.TwoBtnDialog;
import com.dralavo.timemanager.ui.viewmodel.CountDownViewModel;

import java.util.ArrayList;
import java.util.List;

public class CountEventDetailActivity extends BaseActivity {

    CountDownViewModel mViewModel;

    private CountEvent mCountEvent;
    private CountEventViewPageAdapter mEventAdapter;
    private CountEventDetailActivityBinding mBinding;
    /**
     * Index of the page in view. updateEventView and the page-change callback write it; the delete
     * and edit listeners read it.
     */
    private int currentPosition;

    private static final float MAX_ALPHA = 0.5f; //滑到最底部透明度
    private static final float MAX_SCALE = 0.9f; //滑到最底部缩放比

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CountEventDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // After this, only the event's id is used, to find the starting page.
        mCountEvent = (CountEvent) getIntent().getSerializableExtra("data");

        // The click listeners read mEventAdapter, which is only created on the first list
        // emission.
        initViews();

        mViewModel = getActivityScopeViewModel(CountDownViewModel.class);
        mViewModel.getAllEvents().observe(this, this::updateEventView);

        // The emitted mascot list itself is ignored; on each emission the view model's current
        // mascot is read and applied.
        mViewModel.getMascotLiveData().observe(this, mascots -> updateMascotView(mViewModel.getCurrentMascot()));

    }

    public static void show(Context context, CountEvent countEvent) {
        Intent intent = new Intent(context, CountEventDetailActivity.class);
        intent.putExtra("data", countEvent);
        context.startActivity(intent);
    }

    private void initViews() {
        mBinding.llDelete.setOnClickListener(view -> {
            // The event is fetched when the button is pressed, so it is whichever page is in view
            // at that moment.
            CountEvent countEvent = mEventAdapter.getItem(currentPosition);
            TwoBtnDialog dialog = new TwoBtnDialog();
            Bundle bundle = new Bundle();
            String content = String.format(getString(R.string.delete_tip), countEvent.getName());
            bundle.putSerializable("data", new TwoBtnData(content, getString(R.string.btn_think), getString(R.string.btn_delete)));
            dialog.setOnClickListener(new TwoBtnDialog.OnClickListener() {
                @Override
                public void leftClick() {
                    dialog.dismiss();
                }

                @Override
                public void rightClick() {
                    mViewModel.deleteCountEvents(countEvent);
                    dialog.dismiss();
                    // The activity closes right after the deletion is requested, without waiting
                    // for a refreshed list.
                    finish();
                    showShortToast("事件["+countEvent.getName()+"]删除成功");
                }
            });
            dialog.setArguments(bundle);
            dialog.show(this);
        });
        mBinding.llEdit.setOnClickListener(view -> {
            CountEventEditActivity.show(this, mEventAdapter.getItem(currentPosition));
        });
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void updateEventView(List<CountEventWithGroup> eventList) {
        List<CountEvent> countEventList = new ArrayList<>();
        int position = 0;
        for (CountEventWithGroup eventWithGroup : eventList) {
            countEventList.add(eventWithGroup.countEvent);
            // The index of the event whose id matches becomes currentPosition. If no id matches,
            // currentPosition keeps its previous value, 0 on the first emission.
            if (eventWithGroup.countEvent.getId() == mCountEvent.getId()) {
                currentPosition = position;
            }
            position++;
        }
        LogUtils.dTag("FWFW", countEventList.size());

        // The adapter, page callback and transformer are set up once, on the first emission; later
        // emissions only replace the list.
        if (mEventAdapter == null) {
            mEventAdapter = new CountEventViewPageAdapter(this);

            mBinding.vp.setAdapter(mEventAdapter);
            mBinding.vp.setOffscreenPageLimit(3);
            mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentPosition = position;
                    // The title shows a 1-based position: on page index 0 of 4 events it reads
                    // "1/4".
                    mBinding.tvTitle.setText((currentPosition + 1) + "/" + mEventAdapter.getItemCount());
                }
            });
            // Pages more than one step from centre sit at 0.5 alpha and 0.9 scale. Within one
            // step, alpha rises linearly from 0.5 at ±1 to 1 at 0; at -0.5, alpha is 0.5 + 0.5 ×
            // 0.5 = 0.75. Scale is 1 − |offset| but never below 0.9, so an offset of 0.5 gives 0.9
            // and 0.05 gives 0.95.
            mBinding.vp.setPageTransformer((page, pagePosition) -> {
                if (pagePosition < -1 || pagePosition > 1) {
                    page.setAlpha(MAX_ALPHA);
                    page.setScaleX(MAX_SCALE);
                    page.setScaleY(MAX_SCALE);
                } else {
                    if (pagePosition <= 0) {
                        page.setAlpha(MAX_ALPHA + (pagePosition + 1) * ((1f - MAX_ALPHA)));
                    } else {
                        page.setAlpha(MAX_ALPHA + (1 - pagePosition) * ((1f - MAX_ALPHA)));
                    }
                    float scaleFactor = Math.max(MAX_SCALE, 1 - Math.abs(pagePosition));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                }
            });
        }
        mEventAdapter.setCountEventList(countEventList);
        mBinding.vp.setCurrentItem(currentPosition);
        mEventAdapter.notifyDataSetChanged();
        // The title is set here as well, because selecting a page that is already current does not
        // fire onPageSelected.
        mBinding.tvTitle.setText((currentPosition + 1) + "/" + countEventList.size());

    }

    private void updateMascotView(CountMascot countMascot) {
        if (countMascot == null) {
            return;
        }
        // The drawable is looked up by the name stored in the mascot; getIdentifier returns 0 when
        // no drawable has that name.
        int drawableResId = getResources().getIdentifier(countMascot.getBgImg(), "drawable", AppUtils.getAppPackageName());
        mBinding.getRoot().setBackgroundResource(drawableResId);
    }

}
