/*
 * Binds a list of clock styles into cards, each with a preview icon, a name and a button whose
 * look depends on whether the style's code equals the one stored in LocalConfig. The stored style
 * is read from LocalConfig on every bind, so button state follows that value rather than any field
 * here. Tapping the button writes the new code to LocalConfig and rebinds all rows, tapping the
 * icon opens LockScreenActivity for that code, and tapping the card only forwards to the listener.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.ClockStyleItemBinding;
import com.dralavo.timemanager.entity.ClockStyle;
import com.dralavo.timemanager.entity.LocalConfig;
import com.dralavo.timemanager.ui.activity.LockScreenActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ClockStyleAdapter extends RecyclerView.Adapter<ClockStyleAdapter.ViewHolder> {
    private List<ClockStyle> clockStyles;
    private Context context;
    private OnClickListener onClickListener;

    public void setClockStyles(List<ClockStyle> clockStyles) {
        this.clockStyles = clockStyles;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ClockStyleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout attributes from XML are not applied;
        // onBindViewHolder sets explicit LayoutParams for that reason.
        ClockStyleItemBinding itemBinding = ClockStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockStyleAdapter.ViewHolder holder, int position) {
        ClockStyle clockStyle = clockStyles.get(position);
        AdaptScreenUtils.closeAdapt(context.getResources());
        // The style code doubles as a drawable resource name, looked up at runtime in the app's
        // own package.
        int imgId = context.getResources().getIdentifier(clockStyle.getCode(), "drawable", AppUtils.getAppPackageName());
        holder.binding.ivIcon.setImageResource(imgId);

        holder.binding.tvName.setText(clockStyle.getName());
        // Each card is 156pt wide with 4pt side margins and a 12pt bottom margin, all converted to
        // pixels through AdaptScreenUtils.
        RecyclerView.MarginLayoutParams params = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(156), RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(AdaptScreenUtils.pt2Px(4), 0, AdaptScreenUtils.pt2Px(4), AdaptScreenUtils.pt2Px(12));
        holder.binding.getRoot().setLayoutParams(params);

        // The row matching the stored style gets the first label in white on bg_cf_radius_10dp;
        // every other row gets the second label in text_333333 on the primary-dark background.
        if (LocalConfig.getClockStyle().equals(clockStyle.getCode())) {
            holder.binding.btn.setText("当前");
            holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.btn.setBackgroundResource(R.drawable.bg_cf_radius_10dp);
        } else {
            holder.binding.btn.setText("使用");
            holder.binding.btn.setTextColor(context.getResources().getColor(R.color.text_333333));
            holder.binding.btn.setBackgroundResource(R.drawable.bg_btn_primary_dark_radius_10dp);
        }

        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.click(position, clockStyle);
            }
        });

        holder.binding.ivIcon.setOnClickListener(v -> {
            // Sets the mmkvLockPreview flag in the default MMKV store before LockScreenActivity
            // opens with this style's code.
            MMKV.defaultMMKV().encode("mmkvLockPreview", true);
            LockScreenActivity.show(context, clockStyle.getCode());
        });

        holder.binding.btn.setOnClickListener(v -> {
            // Acts only when the style is not already stored, so tapping the button of the current
            // style changes nothing and fires no callback.
            if (!LocalConfig.getClockStyle().equals(clockStyle.getCode())) {
                LocalConfig.setClockStyle(clockStyle.getCode());
                // A full rebind is needed because two rows change: the new choice gains the
                // selected look and the previous choice loses it.
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.use(position, clockStyle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return clockStyles == null ? 0 : clockStyles.size();
    }

    /**
     * click reports any tap on a card; use reports only a switch to a different style, after
     * LocalConfig has already been updated.
     */
    public interface OnClickListener {
        void click(int position, ClockStyle clockStyle);

        void use(int position, ClockStyle clockStyle);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ClockStyleItemBinding binding;

        public ViewHolder(ClockStyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
