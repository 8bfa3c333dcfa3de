/*
 * Shows a grid of count groups passed in through the fragment arguments, lets the user highlight
 * one, and reports the highlighted group to a registered listener when the confirm button is
 * pressed. init binds the layout and reads the "data" list and the preselected "countGroup" from
 * the arguments, then builds the adapter. Taps on grid items replace mSelectCountGroup, and
 * onClick later hands that value to the listener.
 */
package com.dralavo.timemanager.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountGroupDialogBinding;
import com.dralavo.timemanager.entity.CountGroup;
import com.dralavo.timemanager.ui.adapter.CountGroupAdapter;
import com.dralavo.timemanager.ui.base.BaseDialogFragment;

import java.util.List;

public class CountGroupDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String TAG = CountGroupDialog.class.getSimpleName();
    private OnClickListener onClickListener;
    private CountGroupDialogBinding mBinding;
    private CountGroupAdapter mCountGroupAdapter;
    /**
     * Group list from the "data" argument; when it is null, updateViews builds no grid and wires
     * no button.
     */
    private List<CountGroup> mData;

    /**
     * Currently highlighted group. It starts as the "countGroup" argument and is replaced on every
     * item tap. updateViews reads its id as soon as mData is present, so callers that supply
     * "data" also supply this.
     */
    private CountGroup mSelectCountGroup;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.count_group_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        mBinding = CountGroupDialogBinding.bind(rootView);
        initData();

        updateViews();
    }

    private void updateViews() {
        if (mData == null) {
            return;
        }
        mCountGroupAdapter = new CountGroupAdapter(getActivity());
        mCountGroupAdapter.setCountGroups(mData);
        mCountGroupAdapter.setSelectedGroupId(mSelectCountGroup.getId());
        // Four columns, so eight groups fill exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mBinding.rvGroups.setLayoutManager(manager);
        mBinding.rvGroups.setAdapter(mCountGroupAdapter);
        mCountGroupAdapter.setOnClickListener((pos, group) -> {
            mSelectCountGroup = group;
            mCountGroupAdapter.setSelectedGroupId(group.getId());
            // Rebinding every item clears the old highlight and draws the new one.
            mCountGroupAdapter.notifyDataSetChanged();
        });

        mBinding.btn.setOnClickListener(this);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = (List<CountGroup>) bundle.getSerializable("data");
            mSelectCountGroup = (CountGroup) bundle.getSerializable("countGroup");
        }
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener. onClick does not dismiss the
        // dialog, leaving that to the receiver.
        if (v.getId() == R.id.btn) {
            if (onClickListener != null) {
                onClickListener.sure(mSelectCountGroup);
            }
        }
    }

    public interface OnClickListener{
        void sure(CountGroup countGroup);
    }
}
