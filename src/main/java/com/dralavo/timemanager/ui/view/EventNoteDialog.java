/*
 * Edits a single note text. The "data" argument prefills the input, and confirming hands the
 * edited text to the listener before the dialog closes. Both buttons are wired in init before the
 * arguments are read, so they work even when no arguments were set.
 */
package com.dralavo.timemanager.ui.view;

import android.os.Bundle;
import android.view.View;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.EventNoteDialogBinding;
import com.dralavo.timemanager.ui.adapter.CountGroupAdapter;
import com.dralavo.timemanager.ui.base.BaseDialogFragment;

public class EventNoteDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String TAG = EventNoteDialog.class.getSimpleName();
    private OnClickListener onClickListener;
    private EventNoteDialogBinding mBinding;
    private CountGroupAdapter mCountGroupAdapter;
    /**
     * Initial note text; when it is null, the input keeps whatever the layout defines.
     */
    private String mData;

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
        return R.layout.event_note_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        mBinding = EventNoteDialogBinding.bind(rootView);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
        initData();

        updateViews();
    }

    private void updateViews() {
        if (mData == null) {
            return;
        }
        mBinding.et.setText(mData);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getString("data");
        }
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (onClickListener != null) {
                    // Reads the input at click time, so it reflects any edits; an empty input
                    // gives an empty string.
                    onClickListener.sure(mBinding.et.getText().toString());
                }
                // falls through: the dialog is dismissed after confirming as well
            case R.id.tv_cancel:
                // Reached by cancel and, through the case above, by confirm. The dialog still
                // closes when no listener is registered.
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void sure(String content);
    }
}
