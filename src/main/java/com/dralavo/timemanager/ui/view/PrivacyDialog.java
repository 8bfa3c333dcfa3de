/*
 * Asks the user to accept the user agreement and the privacy policy before use. The content text
 * has two clickable, colored ranges, and each opens WebViewActivity with the page's url and title
 * as extras. The agree and reject buttons are forwarded to the listener, which decides what
 * happens next. Touching outside the dialog does not cancel it.
 */
package com.dralavo.timemanager.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.PrivacyDialogBinding;
import com.dralavo.timemanager.ui.activity.WebViewActivity;
import com.dralavo.timemanager.ui.adapter.CountGroupAdapter;
import com.dralavo.timemanager.ui.base.BaseDialogFragment;

public class PrivacyDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String TAG = EventNoteDialog.class.getSimpleName();
    private OnClickListener onClickListener;
    private PrivacyDialogBinding mBinding;
    private CountGroupAdapter mCountGroupAdapter;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        // Outside touches must not close the dialog, so the choice can only be made through the
        // two buttons.
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.privacy_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        mBinding = PrivacyDialogBinding.bind(rootView);
        mBinding.btnAgree.setOnClickListener(this);
        mBinding.tvReject.setOnClickListener(this);

        // The span ranges below are character offsets into this text. 7 to 15 covers the bracketed
        // agreement title including both brackets, and 16 to 22 covers the bracketed policy title.
        // Any change to the text means recomputing them.
        SpannableString spanString = new SpannableString("使用前需要同意《用户使用协议》，《隐私政策》");
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app-docs.example/time/userAgreement.html");
                intent.putExtra("name", "用户使用协议");
                // Started from the host activity, with the "url" and "name" extras as
                // WebViewActivity's input.
                getActivity().startActivity(intent);
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Uses the same range as the clickable span, so exactly the tappable part is colored.
        spanString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimaryVariant)),7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app-docs.example/time/privacyPolicy.html");
                intent.putExtra("name", "隐私政策");
                getActivity().startActivity(intent);
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimaryVariant)),16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to a ClickableSpan, so
        // neither link would react.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(spanString);
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here. The listener must close it or otherwise act on
        // the choice.
        switch (v.getId()) {
            case R.id.btn_agree:
                if (onClickListener != null) {
                    onClickListener.agree();
                }
                break;
            case R.id.tv_reject:
                if (onClickListener != null) {
                    onClickListener.reject();
                }
                break;
        }
    }

    public interface OnClickListener {
        void agree();
        void reject();
    }
}
