/*
 * Lists countdown events as rows showing the target date with its weekday, a name worded by the
 * sign of the day difference, and a day count. The difference comes from
 * LunarCalender.getDaysOfToday and drives the name's format string as well as the count's color
 * and the visibility of tvDayTxt. Every row is reported as TYPE_DEFAULT by getItemViewType, and
 * tapping a row opens CountEventDetailActivity for its event.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountEventItemBinding;
import com.dralavo.timemanager.databinding.CountEventTopItemBinding;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.ui.activity.CountEventDetailActivity;
import com.dralavo.timemanager.utils.LunarCalender;

import java.util.List;

public class CountEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CountEventWithGroup> countEventWithGroups;
    private Context context;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TOP = 1;

    public void setCountEvents(List<CountEventWithGroup> countEventWithGroups) {
        this.countEventWithGroups = countEventWithGroups;
    }

    /**
     * Returns the same list instance last passed to setCountEvents, not a copy.
     */
    public List<CountEventWithGroup> getCountEventWithGroups() {
        return countEventWithGroups;
    }

    public CountEventAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                CountEventTopItemBinding topItemBinding = CountEventTopItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                return new TopViewHolder(topItemBinding);
            case TYPE_DEFAULT:
                CountEventItemBinding countEventItemBinding = CountEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                return new ViewHolder(countEventItemBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountEventWithGroup countEventWithGroup = countEventWithGroups.get(position);

        // The sign of days selects the branches below: positive, negative and zero are each
        // handled differently, both for the name and for the count.
        int days = LunarCalender.init().getDaysOfToday(countEventWithGroup.getCountEvent().getTargetDate());
        String name = countEventWithGroup.getCountEvent().getName();
        // A positive count passes the name into the hava format string and a negative one into the
        // alreadly format string; zero keeps the plain name.
        if (days > 0) {
            name = String.format(context.getResources().getString(R.string.hava), name);
        } else if (days < 0) {
            name = String.format(context.getResources().getString(R.string.alreadly), name);
        }
        // The date text joins a yyyy-MM-dd date and the weekday name from
        // TimeUtils.getChineseWeek, separated by one space.
        String date = TimeUtils.date2String(countEventWithGroup.getCountEvent().getTargetDate(), "yyyy-MM-dd") + " " + TimeUtils.getChineseWeek(countEventWithGroup.getCountEvent().getTargetDate());
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_DEFAULT:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.binding.tvDate.setText(date);
                viewHolder.binding.tvName.setText(name);
                // Only the magnitude is shown, so -3 and 3 both display 3, and the color and label
                // tell them apart.
                viewHolder.binding.tvDays.setText(String.valueOf(Math.abs(days)));
                if (days > 0) {
                    viewHolder.binding.tvDayTxt.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.text_333333));
                } else {
                    // Worked cases: days 5 shows 5 in text_333333 with tvDayTxt visible; days 0
                    // hides tvDayTxt and replaces the number with the today string; days -5 shows
                    // 5 in colorPrimaryVariant with tvDayTxt visible.
                    if (days == 0) {
                        viewHolder.binding.tvDayTxt.setVisibility(View.GONE);
                        viewHolder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.text_333333));
                        viewHolder.binding.tvDays.setText(R.string.today);
                    } else {
                        viewHolder.binding.tvDayTxt.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvDays.setTextColor(context.getResources().getColor(R.color.colorPrimaryVariant));
                    }
                }
                break;
            case TYPE_TOP:
                TopViewHolder topViewHolder = (TopViewHolder) holder;
                topViewHolder.binding.tvDate.setText(date);
                topViewHolder.binding.tvName.setText(name);
                break;
        }

        // Rows are inflated without a parent, so their size comes from here: full width, 60pt
        // tall, 16pt below and 20pt on each side.
        RecyclerView.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(60));
        layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(16);
        layoutParams.leftMargin = AdaptScreenUtils.pt2Px(20);
        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(20);
        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(v -> {
            // Hands only the event, not its group, to the detail screen.
            CountEventDetailActivity.show(context, countEventWithGroup.countEvent);
        });
    }

    @Override
    public int getItemCount() {
        return countEventWithGroups == null ? 0 : countEventWithGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DEFAULT;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CountEventItemBinding binding;

        public ViewHolder(CountEventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        private CountEventTopItemBinding binding;

        public TopViewHolder(CountEventTopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
