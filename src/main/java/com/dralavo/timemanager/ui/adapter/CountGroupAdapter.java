/*
 * Shows count groups as rows with an icon resolved by name, the group name, and a check mark on
 * the row whose id equals mSelectedGroupId. The adapter never changes the selection itself: a tap
 * only reports the group to the listener, and the caller sets the new id and refreshes.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.dralavo.timemanager.databinding.CountGroupItemBinding;
import com.dralavo.timemanager.entity.CountGroup;

import java.util.List;

public class CountGroupAdapter extends RecyclerView.Adapter<CountGroupAdapter.ViewHolder> {

    private List<CountGroup> countGroups;
    private Context context;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TOP = 1;

    public void setCountGroups(List<CountGroup> countGroups) {
        this.countGroups = countGroups;
    }

    /**
     * Defaults to group id 1, so before setSelectedGroupId is called, the group with id 1, if
     * listed, shows as checked.
     */
    private long mSelectedGroupId = 1;

    public void setSelectedGroupId(long mSelectedGroupId) {
        this.mSelectedGroupId = mSelectedGroupId;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CountGroupAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountGroupItemBinding itemBinding = CountGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountGroup group = countGroups.get(position);

        // The group's icon string is used as a drawable resource name in the app's own package.
        int imgId = context.getResources().getIdentifier(group.getIcon(), "drawable", AppUtils.getAppPackageName());
        holder.binding.ivIcon.setImageResource(imgId);
        holder.binding.tvName.setText(group.getName());
        // setSelectedGroupId does not notify, so rows bound earlier keep their old check state
        // until they are rebound.
        if (mSelectedGroupId == group.getId()) {
            holder.binding.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivChecked.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps on rows do nothing.
            if (onClickListener != null) {
                onClickListener.select(position, group);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countGroups == null ? 0 : countGroups.size();
    }

    public interface OnClickListener {
        void select(int position, CountGroup countGroup);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CountGroupItemBinding binding;

        public ViewHolder(CountGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
