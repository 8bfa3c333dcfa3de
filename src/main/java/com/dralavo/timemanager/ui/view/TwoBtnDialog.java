/*
 * Generic confirmation dialog whose message and two button labels come from a TwoBtnData passed as
 * the "data" argument. The left and right buttons report to the listener through leftClick and
 * rightClick, and neither closes the dialog itself.
 */
package com.dralavo.timemanager.ui.view;

import android.os.Bundle;
import android.view.View;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.TwoBtnDialogBinding;
import com.dralavo.timemanager.entity.TwoBtnData;
import com.dralavo.timemanager.ui.base.BaseDialogFragment;

public class TwoBtnDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String TAG = TwoBtnDialog.class.getSimpleName();
    private OnClickListener onClickListener;
    private TwoBtnDialogBinding mBinding;
    private TwoBtnData mData;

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
        return R.layout.two_btn_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        mBinding = TwoBtnDialogBinding.bind(rootView);
        initData();

        updateViews();
    }

    private void updateViews() {
        // Without data the buttons keep their layout text and get no click listeners, so taps on
        // them do nothing.
        if (mData == null) {
            return;
        }
        mBinding.leftBtn.setText(mData.getLeftBtn());
        mBinding.rightBtn.setText(mData.getRightBtn());
        mBinding.tvContent.setText(mData.getContent());

        // Listeners are attached only after the texts are set, and only on this path where data is
        // present.
        mBinding.leftBtn.setOnClickListener(this);
        mBinding.rightBtn.setOnClickListener(this);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = (TwoBtnData) bundle.getSerializable("data");
        }
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in updateViews reach here, and a missing listener makes
        // both clicks no-ops.
        switch (v.getId()) {
            case R.id.left_btn:
                if (onClickListener != null) {
                    onClickListener.leftClick();
                }
                break;

            case R.id.right_btn:
                if (onClickListener != null) {
                    onClickListener.rightClick();
                }
                break;
        }
    }

    public interface OnClickListener {
        void leftClick();
        void rightClick();
    }
}
