/*
 * Provides one WordCourseFragment page for each word course, plus a matching tab label view. It is
 * built from a FragmentManager and a Lifecycle rather than an activity, and mCurrentPosition
 * decides which label is drawn as selected when getItemView builds it.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.WordCourseTabItemBinding;
import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.ui.fragment.WordCourseFragment;

import java.util.List;

public class WordCourseTabAdapter extends FragmentStateAdapter {
    private List<WordCourse> wordCourseList;
    /**
     * Only consulted while getItemView inflates a label, so updating it leaves views returned
     * earlier unchanged.
     */
    private int mCurrentPosition = 0;

    public void setWordCourseList(List<WordCourse> wordCourseList) {
        this.wordCourseList = wordCourseList;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    private Context mContext;

    public WordCourseTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) {
        super(fragmentManager, lifecycle);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return WordCourseFragment.newInstance(wordCourseList.get(position));
    }

    @Override
    public int getItemCount() {
        return wordCourseList == null ? 0 : wordCourseList.size();
    }

    public View getItemView(int position) {
        WordCourse wordCourse = wordCourseList.get(position);
        WordCourseTabItemBinding itemBinding = WordCourseTabItemBinding.inflate(LayoutInflater.from(mContext), null, false);
        itemBinding.tvName.setText(wordCourse.getName());
        // The selected label shows the vSelect indicator with 16sp dark text, and every other
        // label hides it and uses 14sp grey text; for example, with mCurrentPosition 2, label 2 is
        // 16sp and labels 0 and 1 are 14sp.
        if (position == mCurrentPosition) {
            itemBinding.vSelect.setVisibility(View.VISIBLE);
            itemBinding.tvName.setTextSize(16);
            itemBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.text_333333));
        } else {
            itemBinding.vSelect.setVisibility(View.GONE);
            itemBinding.tvName.setTextSize(14);
            itemBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.text_999999));
        }
        return itemBinding.getRoot();
    }
}
