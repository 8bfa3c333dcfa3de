/*
 * Lets the user create or edit one countdown event by setting its name, target date, note and
 * group, and then save it through CountDownViewModel or delete it after a confirmation. The event
 * comes from the "data" extra, or is built fresh with the current date and group 1 when that extra
 * is absent. Every dialog callback and button changes the same mCountEvent object, and
 * updateEventView redraws the title, date, name and note from it after each dialog closes. The
 * group grid comes from the view model's observed group list. Save gives new events a sort
 * position taken from a persistent MMKV counter.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountEventEditActivityBinding;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountGroup;
import com.dralavo.timemanager.entity.TwoBtnData;
import com.dralavo.timemanager.ui.adapter.CountGroupAdapter;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.view.DatePickerDialog;
import com.dralavo.timemanager.ui.view.EventNoteDialog;
import com.dralavo.timemanager.ui.view.TwoBtnDialog;
import com.dralavo.timemanager.ui.viewmodel.CountDownViewModel;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.List;

public class CountEventEditActivity extends BaseActivity implements View.OnClickListener {

    private CountEventEditActivityBinding mBinding;
    private CountDownViewModel mViewModel;

    private CountGroupAdapter mCountGroupAdapter;
    /**
     * The one event being edited; initData sets it in onCreate, and all dialog callbacks and save
     * and delete read and write it.
     */
    private CountEvent mCountEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CountEventEditActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(CountDownViewModel.class);
        // LiveData delivers values only once the activity is started, which happens after onCreate
        // returns, so updateGroups can rely on mCountEvent already being set by initData below.
        mViewModel.getAllGroups().observe(this, this::updateGroups);

        initData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, CountEventEditActivity.class));
    }

    /**
     * initData reads the event back from the same "data" key.
     */
    public static void show(Context context, CountEvent countEvent) {
        Intent intent = new Intent(context, CountEventEditActivity.class);
        intent.putExtra("data", countEvent);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                showDatePickerDialog();
                break;
            case R.id.btn_save:
            case R.id.tv_save:
                save();
                break;
            case R.id.btn_delete:
                delete();
                break;
            case R.id.ll_note:
                // The typed name is copied into the event first, because updateEventView runs
                // after the dialog and resets etName from mCountEvent; without this, text not yet
                // saved would be overwritten.
                mCountEvent.setName(mBinding.etName.getText().toString());
                EventNoteDialog eventNoteDialog = new EventNoteDialog();
                Bundle args = new Bundle();
                args.putString("data", mCountEvent.getNote());
                eventNoteDialog.setArguments(args);
                eventNoteDialog.setOnClickListener(new EventNoteDialog.OnClickListener() {
                    @Override
                    public void sure(String msg) {
                        mCountEvent.setNote(msg);
                        eventNoteDialog.dismiss();
                        updateEventView();
                        // getCurrentFocus() returns null when no view has focus, and any exception
                        // here is ignored, so the note is still kept even if the keyboard cannot
                        // be hidden.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(CountEventEditActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        } catch (Exception e) {
                        }
                    }

                });
                eventNoteDialog.show(this);
                break;
        }
    }

    private void showDatePickerDialog() {
        // Same reason as the note dialog: updateEventView would otherwise replace the typed name
        // with the stored one.
        mCountEvent.setName(mBinding.etName.getText().toString());
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.setOnClickListener(date -> {
            mCountEvent.setTargetDate(date);
            updateEventView();
            dialog.dismiss();
        });
        dialog.show(this);
    }

    private void initData() {
        // This is null when the screen was opened with show(Context), which sends no extra.
        mCountEvent = (CountEvent) getIntent().getSerializableExtra("data");

        if (mCountEvent == null) {
            mCountEvent = new CountEvent();
            mCountEvent.setTargetDate(new Date());
            // Group 1 is the default for new events, and updateGroups also selects 1 when the
            // stored id is not positive.
            mCountEvent.setGroupId(1L);
        }
    }

    private void initViews() {
        mBinding.llDate.setOnClickListener(this);

        updateEventView();

        mBinding.toolbar.setNavigationOnClickListener(view -> finish());

        mBinding.tvSave.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.llNote.setOnClickListener(this);
    }

    private void updateEventView() {
        // The delete button is hidden only for new events; the title switches between the create
        // and edit text.
        if (mCountEvent.isNew()) {
            mBinding.tvTitle.setText("新建");
            mBinding.btnDelete.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText("编辑");
        }

        if (mCountEvent.getTargetDate() != null) {
            // The result is the "yyyy-MM-dd" date, a space, and the Chinese weekday name from
            // TimeUtils.
            mBinding.tvDate.setText(TimeUtils.date2String(mCountEvent.getTargetDate(), "yyyy-MM-dd ") + TimeUtils.getChineseWeek(mCountEvent.getTargetDate()));
        }
        mBinding.etName.setText(mCountEvent.getName());

        mBinding.tvNote.setText(mCountEvent.getNote());
    }


    private void updateGroups(List<CountGroup> countGroupList) {
        // The adapter is built only on the first emission of the group list, so setCountGroups and
        // the initial selection run once per screen.
        if (mCountGroupAdapter == null) {
            mCountGroupAdapter = new CountGroupAdapter(this);

            mCountGroupAdapter.setCountGroups(countGroupList);
            // For example, an event with group id 0 or below shows group 1 as selected.
            if (mCountEvent.getGroupId() > 0) {
                mCountGroupAdapter.setSelectedGroupId(mCountEvent.getGroupId());
            } else {
                mCountGroupAdapter.setSelectedGroupId(1L);
            }

            // The groups are laid out in four columns.
            GridLayoutManager gridLayoutManagerFragments = new GridLayoutManager(this, 4);
            mBinding.rvGroups.setLayoutManager(gridLayoutManagerFragments);
            mBinding.rvGroups.setAdapter(mCountGroupAdapter);

            // A tap stores the group id on the event and redraws every item, so that only the
            // tapped group shows as selected.
            mCountGroupAdapter.setOnClickListener((position, countGroup) -> {

                mCountEvent.setGroupId(countGroup.getId());

                mCountGroupAdapter.setSelectedGroupId(countGroup.getId());
                mCountGroupAdapter.notifyDataSetChanged();
            });
        }
    }

    private void save() {
        // An empty name only shows a toast and leaves the screen open; nothing is saved.
        if (StringUtils.isEmpty(mBinding.etName.getText().toString())) {
            showShortToast("请输入标题");
        } else {
            if (mCountEvent.isNew()) {
                // The counter starts at 6 when it has never been written. The first new event gets
                // sort 6 and the counter becomes 7, so the next new event gets 7. Existing events
                // keep their sort.
                int mmkvEvent = MMKV.defaultMMKV().decodeInt("mmkvEventSort", 6);
                mCountEvent.setSort(mmkvEvent);
                MMKV.defaultMMKV().encode("mmkvEventSort", mmkvEvent + 1);
            }

            // The name is read from the field again here, because the user may have typed after
            // the last dialog closed.
            mCountEvent.setName(mBinding.etName.getText().toString());

            mViewModel.saveCountEvents(mCountEvent);
            showShortToast("保存【" + mCountEvent.getName() + "】成功");
            finish();
        }
    }

    private void delete() {
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
        Bundle args = new Bundle();
        // The delete_tip string is formatted with the event name. The left button only closes the
        // dialog, and the right button deletes the event.
        String tip = String.format(getString(R.string.delete_tip), mCountEvent.getName());
        args.putSerializable("data", new TwoBtnData(tip, getString(R.string.btn_think), getString(R.string.btn_delete)));
        twoBtnDialog.setOnClickListener(new TwoBtnDialog.OnClickListener() {
            @Override
            public void leftClick() {
                twoBtnDialog.dismiss();
            }

            @Override
            public void rightClick() {

                // The event is deleted, the dialog is closed, and the screen finishes, in that
                // order. The toast reads the name from mCountEvent, which is still held in memory.
                mViewModel.deleteCountEvents(mCountEvent);
                twoBtnDialog.dismiss();
                finish();
                showShortToast("删除【" + mCountEvent.getName() + "】成功");
            }
        });
        twoBtnDialog.setArguments(args);
        twoBtnDialog.show(this);
    }
}
