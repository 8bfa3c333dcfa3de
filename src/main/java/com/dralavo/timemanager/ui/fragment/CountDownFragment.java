/*
 * Shows the countdown home screen: a top event card whose span text updates live, a reorderable
 * list of events with swipe actions, a group title and a mascot background. All data comes from an
 * activity-scoped CountDownViewModel, and the screen reacts to its LiveData. The group list picks
 * a selected group, the selected group sets the title, and the event list drives both the top card
 * and the list. User actions either go back to the view model (pin to top, delete, select group)
 * or open other activities. A single CountDownTimer keeps the top card's span current; it is
 * cancelled before being replaced and again on destroy.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountDownFragmentBinding;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.entity.CountGroup;
import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.entity.TwoBtnData;
import com.dralavo.timemanager.ui.activity.CountEventDetailActivity;
import com.dralavo.timemanager.ui.activity.CountEventEditActivity;
import com.dralavo.timemanager.ui.activity.MascotActivity;
import com.dralavo.timemanager.ui.adapter.CountEventAdapter;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.view.CountGroupDialog;
import com.dralavo.timemanager.ui.view.TwoBtnDialog;
import com.dralavo.timemanager.ui.viewmodel.CountDownViewModel;
import com.dralavo.timemanager.utils.LunarCalender;
import com.dralavo.timemanager.utils.TimeUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountDownFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated, which the lifecycle runs before onResume, so onResume can read the
     * current mascot from it.
     */
    private CountDownViewModel mViewModel;
    private CountDownFragmentBinding mBinding;
    /**
     * At most one timer is live at a time. updateTopView cancels the previous timer before
     * starting a new one, and onDestroy cancels the last one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Created on the first non-empty event list and cleared in onDestroyView. While it is null,
     * the RecyclerView has no adapter and no drag or swipe setup.
     */
    private CountEventAdapter mCountEventAdapter;

    public static CountDownFragment newInstance() {
        return new CountDownFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CountDownFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Re-applied on every resume, not only when the mascot LiveData emits. The view therefore
        // matches whatever getCurrentMascot returns each time the fragment comes back, for example
        // after returning from MascotActivity.
        updateMascotView(mViewModel.getCurrentMascot());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = getActivityScopeViewModel(CountDownViewModel.class);

        // The observers are tied to the view lifecycle, so they stop at onDestroyView and a
        // recreated view registers fresh ones here. The groups observer may set the selected
        // group, which in turn fires the title observer on the next line.
        mViewModel.getAllGroups().observe(getViewLifecycleOwner(), this::updateSelectedGroup);
        mViewModel.getSelectedGroup().observe(getViewLifecycleOwner(), this::updateGroupView);
        mViewModel.getAllEvents().observe(getViewLifecycleOwner(), this::updateEventView);

        // The emitted list itself is ignored; any change just re-reads the current mascot from the
        // view model.
        mViewModel.getMascotLiveData().observe(getViewLifecycleOwner(),
                countMascots -> updateMascotView(mViewModel.getCurrentMascot()));

        initViews();
    }

    private void initViews() {
        mBinding.llHead.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivMascot.setOnClickListener(this);
        mBinding.flTop.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops further onTick calls, which would otherwise keep writing into this fragment's
        // tvDays.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The adapter belongs to the destroyed view's list, so a recreated view sets up its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCountEventAdapter = null;
    }

    private void updateEventView(List<CountEventWithGroup> list) {

        // A null or empty list hides both the top card and the list. The adapter, if one exists,
        // keeps its old rows until the next non-empty update.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.flTop.setVisibility(View.GONE);
            mBinding.rvEvents.setVisibility(View.GONE);
            return;
        }

        // The top event comes from the view model rather than from list, and updateTopView hides
        // the card when it is null.
        CountEventWithGroup topCountEventWithGroup = mViewModel.getTopCountEventWithGroup();
        updateTopView(topCountEventWithGroup);

        // The list is set up once per view, on its first non-empty update. Later calls only
        // refresh the data.
        if (mCountEventAdapter == null) {
            mCountEventAdapter = new CountEventAdapter(mActivity);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            mBinding.rvEvents.setLayoutManager(linearLayoutManager);
            mBinding.rvEvents.setLongPressDragEnabled(true);
            mBinding.rvEvents.setOnItemMoveListener(mItemMoveListener);
            mBinding.rvEvents.setSwipeMenuCreator(mSwipeMenuCreator);
            mBinding.rvEvents.setOnItemMenuClickListener(mItemMenuClickListener);
            mBinding.rvEvents.setAdapter(mCountEventAdapter);

            // After a 500 ms delay, this searches the view model's rows on a cached background
            // thread for the first event whose id is 5. If one is found, that row's right swipe
            // menu opens; a null result means no match and nothing opens. This runs once per
            // adapter creation.
            ThreadUtils.executeByCachedWithDelay(new ThreadUtils.Task<Integer>() {
                @Override
                public Integer doInBackground() {

                    for (int i = 0; i < mViewModel.getCountEventWithGroups().size(); i++) {
                        CountEventWithGroup countEventWithGroup = mViewModel.getCountEventWithGroups().get(i);
                        if (countEventWithGroup.getCountEvent().getId() == 5) {
                            return i;
                        }
                    }

                    return null;
                }

                @Override
                public void onSuccess(@Nullable Integer result) {
                    // Views are only touched here, on the main thread.
                    if (result != null) {
                        mBinding.rvEvents.smoothOpenRightMenu(result);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            }, 500, TimeUnit.MILLISECONDS);

        }

        mBinding.rvEvents.setVisibility(View.VISIBLE);
        // The adapter is fed the view model's list, not the list parameter, which only decides the
        // empty case. notifyDataSetChanged redraws every row because the change is not itemised.
        mCountEventAdapter.setCountEvents(mViewModel.getCountEventWithGroups());
        mCountEventAdapter.notifyDataSetChanged();

    }

    /**
     * These are the indexes of the right swipe menu items and match the order in which
     * mSwipeMenuCreator adds top, edit and delete. Reordering those additions changes what each
     * button does.
     */
    private static final int MENU_TOP = 0;
    private static final int MENU_EDIT = 1;
    private static final int MENU_DELETE = 2;

    /**
     * Drag-to-reorder swaps rows in the list bound to the adapter, so the menu below finds the row
     * shown. This listener does not persist the new order.
     */
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {

            // Both positions index the adapter's own list, and only these two entries are
            // exchanged. Returning true tells the drag helper the move was accepted.
            int fromPosition = srcHolder.getBindingAdapterPosition();
            int toPosition = targetHolder.getBindingAdapterPosition();
            Collections.swap(mCountEventAdapter.getCountEventWithGroups(), fromPosition, toPosition);

            mCountEventAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

        }
    };

    /**
     * Builds the same three right-side buttons for every view type. Widths go through
     * AdaptScreenUtils.pt2Px, so 69 pt follows the screen adaptation. The delete button uses
     * MATCH_PARENT height, while the other two are fixed at 60 pt.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem topItem = new SwipeMenuItem(mActivity);
        topItem.setBackground(R.drawable.bg_count_event_item_top);
        topItem.setText(R.string.top);
        topItem.setWidth(AdaptScreenUtils.pt2Px(69));
        topItem.setHeight(AdaptScreenUtils.pt2Px(60));
        topItem.setTextSize(14);
        topItem.setTextColor(getResources().getColor(R.color.white));
        rightMenu.addMenuItem(topItem);

        SwipeMenuItem editItem = new SwipeMenuItem(mActivity);
        editItem.setBackground(R.drawable.bg_count_event_item_edit);
        editItem.setText(R.string.edit);
        editItem.setWidth(AdaptScreenUtils.pt2Px(69));
        editItem.setHeight(AdaptScreenUtils.pt2Px(60));
        editItem.setTextSize(14);
        editItem.setTextColor(getResources().getColor(R.color.white));
        rightMenu.addMenuItem(editItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
        deleteItem.setBackground(R.drawable.bg_count_event_item_delete);
        deleteItem.setText(R.string.delete);
        deleteItem.setWidth(AdaptScreenUtils.pt2Px(69));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setTextSize(14);
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        rightMenu.addMenuItem(deleteItem);

    };

    /**
     * adapterPosition indexes the list bound to the adapter, which holds the rows as shown.
     */
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, adapterPosition) -> {
        // 任何操作必须先关闭菜单
        menuBridge.closeMenu();

        // 左侧还是右侧菜单：
        int direction = menuBridge.getDirection();
        // 菜单在RecyclerView条目的索引：
        int menuPosition = menuBridge.getPosition();

        CountEventWithGroup eventWithGroup = mCountEventAdapter.getCountEventWithGroups().get(adapterPosition);

        // -1 表示右侧菜单
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // mSwipeMenuCreator adds only right-side items, so only positions 0 to 2 of the right
            // menu lead to an action. Any other index falls through and does nothing.
            switch (menuPosition) {
                case MENU_TOP:
                    // Only asks the view model to pin the event; no view is updated directly here.
                    mViewModel.updateTop(eventWithGroup);
                    break;
                case MENU_EDIT:
                    CountEventEditActivity.show(mActivity, eventWithGroup.getCountEvent());
                    break;
                case MENU_DELETE:

                    // Deletion waits for confirmation. The dialog receives a TwoBtnData under
                    // "data", with the event name formatted into the message. The left button only
                    // dismisses; the right button deletes through the view model and then
                    // dismisses.
                    TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
                    Bundle bundle = new Bundle();
                    String content = String.format(getString(R.string.delete_tip), eventWithGroup.getCountEvent().getName());
                    TwoBtnData data = new TwoBtnData(content,
                            getString(R.string.btn_think),
                            getString(R.string.btn_delete));
                    bundle.putSerializable("data", data);
                    twoBtnDialog.setOnClickListener(new TwoBtnDialog.OnClickListener() {
                        @Override
                        public void leftClick() {
                            twoBtnDialog.dismiss();
                        }

                        @Override
                        public void rightClick() {
                            mViewModel.deleteCountEvents(eventWithGroup.getCountEvent());
                            twoBtnDialog.dismiss();
                        }
                    });

                    twoBtnDialog.setArguments(bundle);
                    twoBtnDialog.show(mActivity);
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A null top event hides the card and returns. Otherwise compare, from
     * LunarCalender.getDaysOfToday, picks the wording. Above zero, the name is wrapped in
     * R.string.hava; below zero, in R.string.alreadly; at zero, the bare name is kept.
     */
    private void updateTopView(@Nullable CountEventWithGroup topCountEventWithGroup) {
        if (topCountEventWithGroup == null) {
            mBinding.flTop.setVisibility(View.GONE);
            return;
        }
        mBinding.flTop.setVisibility(View.VISIBLE);

        Date targetDate = topCountEventWithGroup.getCountEvent().getTargetDate();
        CountEvent countEvent = topCountEventWithGroup.getCountEvent();
        int compare = LunarCalender.init().getDaysOfToday(targetDate);
        String name = countEvent.getName();
        if (compare > 0) {
            name = String.format(getResources().getString(R.string.hava), name);
        } else if (compare < 0) {
            name = String.format(getResources().getString(R.string.alreadly), name);
        }
        // The date text is the target date as yyyy-MM-dd, then a space, then the weekday name from
        // getChineseWeek.
        String date = TimeUtils.date2String(targetDate, "yyyy-MM-dd");
        String week = TimeUtils.getChineseWeek(targetDate);

        date += " " + week;

        mBinding.tvDate.setText(date);
        mBinding.tvName.setText(name);

        mBinding.tvDays.setText(TimeUtils.getFitTimeSpanByNow(targetDate, 4));
        // A zero or positive compare uses the dark text colour. A negative one uses
        // colorPrimaryVariant, the same branch that gets the alreadly wording.
        if (compare >= 0) {
            mBinding.tvDays.setTextColor(getResources().getColor(R.color.text_333333));
        } else {
            mBinding.tvDays.setTextColor(getResources().getColor(R.color.colorPrimaryVariant));
        }

        long millis = TimeUtils.getMillisByNow(targetDate.getTime(), TimeConstants.MSEC);

        // Cancelled first so that repeated calls, one per event-list update, never leave two
        // timers writing tvDays.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The requested tick interval is 1 ms, so the span text is recomputed as often as the main
        // looper delivers ticks. Each tick works from targetDate and the current time rather than
        // from millisUntilFinished. onFinish leaves the last text in place.
        mCountDownTimer = new CountDownTimer(millis, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvDays.setText(TimeUtils.getFitTimeSpanByNow(targetDate, 4));
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();

    }

    /**
     * 更新标题分组
     */
    private void updateGroupView(CountGroup group) {
        // Fed by the selected-group observer; in this class, updateSelectedGroup and
        // showGroupDialog are what set that value.
        mBinding.tvGroup.setText(group.getName());
    }

    /**
     * 更新选择的分组
     */
    private void updateSelectedGroup(List<CountGroup> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // Groups are matched by id, not by object, so a reloaded list keeps the selection and the
        // old object stays selected. Example: with groups of ids 3 and 7 and a selected id of 9,
        // group 3 becomes selected; with a selected id of 7, nothing changes.
        if (mViewModel.getSelectedGroup().getValue() != null) {

            boolean isContain = false;
            for (CountGroup countGroup : list) {
                if (countGroup.getId() == mViewModel.getSelectedGroup().getValue().getId()) {
                    isContain = true;
                    break;
                }
            }
            // 当前选择的分组已不在列表中时，重新选择第一个分组
            if (!isContain) {
                mViewModel.getSelectedGroup().setValue(list.get(0));
            }

        } else {
            // First-time selection, used when nothing has been selected yet.
            mViewModel.getSelectedGroup().setValue(list.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head:
                showGroupDialog();
                break;
            case R.id.iv_add:
                CountEventEditActivity.show(mActivity);
                break;
            case R.id.iv_mascot:
                MascotActivity.show(mActivity);
                break;
            // fl_top is only visible after updateTopView has received a top event, and the click
            // reads that event again from the view model.
            case R.id.fl_top:
                CountEventDetailActivity.show(mActivity, mViewModel.getTopCountEventWithGroup().getCountEvent());
                break;
        }
    }

    private void showGroupDialog() {
        CountGroupDialog countGroupDialog = new CountGroupDialog();
        Bundle bundle = new Bundle();
        // The cast requires getAllGroups to hold an ArrayList so it can go into the Bundle as a
        // Serializable. The current selection goes in under "countGroup".
        bundle.putSerializable("data", (ArrayList) mViewModel.getAllGroups().getValue());
        bundle.putSerializable("countGroup", mViewModel.getSelectedGroup().getValue());
        countGroupDialog.setArguments(bundle);
        // Picking a group sets it as selected and rebuilds the list straight away from
        // getCountEventWithGroups.
        countGroupDialog.setOnClickListener(countGroup -> {
            mViewModel.getSelectedGroup().setValue(countGroup);
            updateEventView(mViewModel.getCountEventWithGroups());
            countGroupDialog.dismiss();
        });

        countGroupDialog.show(mActivity);
    }

    /**
     * A null mascot leaves the current background and image unchanged. The mascot's drawable names
     * are resolved with getIdentifier in the app's own package. An unknown name yields 0, which
     * clears the background and sets no image.
     */
    private void updateMascotView(CountMascot countMascot) {
        if (countMascot == null) {
            return;
        }

        int bgImg = mActivity.getResources().getIdentifier(countMascot.getBgImg(), "drawable", AppUtils.getAppPackageName());
        mBinding.getRoot().setBackgroundResource(bgImg);

        int mascotImg = mActivity.getResources().getIdentifier(countMascot.getImg(), "drawable", AppUtils.getAppPackageName());
        mBinding.ivMascot.setImageResource(mascotImg);
    }

}
