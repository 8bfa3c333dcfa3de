/*
 * Hosts one WordCourse. newInstance stores it in the arguments under "data", onCreate reads it
 * back into mWordCourse, and onCreateView inflates the word_course_fragment layout.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.entity.WordCourse;

public class WordCourseFragment extends Fragment {

    private WordCourse mWordCourse;

    public static WordCourseFragment newInstance(WordCourse wordCourse) {
        WordCourseFragment fragment = new WordCourseFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", wordCourse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was not built through newInstance, and
        // mWordCourse then stays null.
        if (getArguments() != null) {
            mWordCourse = (WordCourse) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.word_course_fragment, container, false);
    }

}
