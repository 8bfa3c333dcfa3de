/*
 * Robolectric tests for MainActivity's calendar and profile tabs and for CalendarViewModel's
 * sayings. setUp resets app state and builds MainActivity. Each tab test selects its tab through
 * TestSupport.selectMainTab, waits until the tab's fragment exists, then reads and clicks views on
 * that fragment's page. The expected month titles are computed from the device clock, because the
 * calendar opens on the current month.
 */
package com.dralavo.timemanager.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.ui.activity.MainActivity;
import com.dralavo.timemanager.ui.activity.WebViewActivity;
import com.dralavo.timemanager.ui.viewmodel.CalendarViewModel;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The calendar and profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // The activity is built after the reset, so it opens against the fresh database.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarShowsItsMonthAndASayingToRefresh() throws Exception {
        TestSupport.selectMainTab(main, 2);
        TestSupport.waitUntil(() -> TestSupport.fragment(main, CalendarFragment.class) != null);
        View page = TestSupport.fragment(main, CalendarFragment.class).getView();
        Calendar today = Calendar.getInstance();
        // The title is the year, 年, the month counted from 1, then 月. Calendar.MONTH counts from
        // 0, hence the +1: index 2 gives 3月.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", text(page, R.id.tv_title));
        assertFalse(text(page, R.id.tv_saying).isEmpty());
        assertFalse(text(page, R.id.tv_saying_actor).isEmpty());

        ((CalendarView) page.findViewById(R.id.calendar_view)).scrollToNext();
        // Calendar.add carries over into the year, so a December start moves to January of the
        // next year, as the title after scrollToNext must too.
        today.add(Calendar.MONTH, 1);
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", text(page, R.id.tv_title));

        ((TextView) page.findViewById(R.id.tv_saying)).setText("");
        // The saying was blanked just before, so the check below passes only if the refresh sets
        // new text.
        page.findViewById(R.id.tv_refresh).performClick();
        assertFalse(text(page, R.id.tv_saying).isEmpty());
    }

    @Test
    public void sayingsSkipLinesThatAreNotFourFields() {
        CalendarViewModel viewModel = new CalendarViewModel();
        // The sayings are loaded when the model is built. 10 is the number kept once lines that
        // are not four fields are dropped, and no kept saying may contain 宁静.
        assertEquals(10, viewModel.getListMutableLiveData().getValue().size());
        assertTrue(viewModel.getListMutableLiveData().getValue().stream().noneMatch(s -> s.getWord().contains("宁静")));
    }

    @Test
    public void profileCountsEventsAndOpensItsEntries() throws Exception {
        // Events are stored before the profile tab opens, and the count is awaited below because
        // it loads in the background.
        TestSupport.store(TestSupport.event("甲", 1, 1, 1), TestSupport.event("乙", 2, 1, 2));
        TestSupport.selectMainTab(main, 3);
        TestSupport.waitUntil(() -> TestSupport.fragment(main, ProfileFragment.class) != null);
        View page = TestSupport.fragment(main, ProfileFragment.class).getView();
        TestSupport.waitUntil(() -> text(page, R.id.tv_count_event).equals("2"));

        page.findViewById(R.id.ll_cache).performClick();
        // After the cache entry is clicked, its label must read 0MB.
        assertEquals("0MB", text(page, R.id.tv_cache));
        page.findViewById(R.id.ll_update).performClick();
        // The update check must report that the app is already current.
        assertEquals("已经是最新版本了哟~", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.ll_comment).performClick();
        // Rating opens the store page for the app's own package through a market URI.
        assertEquals("market://details?id=com.dralavo.timemanager", TestSupport.nextStartedActivity().getDataString());

        page.findViewById(R.id.tv_privacy).performClick();
        // Each intent is read right after its own click, because the queue hands out each intent
        // only once.
        Intent privacy = TestSupport.nextStartedActivity();
        page.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = TestSupport.nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Both pages use the entry's own label as the name extra.
        assertEquals(text(page, R.id.tv_privacy), privacy.getStringExtra("name"));
        assertTrue(privacy.getStringExtra("url").endsWith("privacyPolicy.html"));
        assertEquals(text(page, R.id.tv_agreement), agreement.getStringExtra("name"));
        assertTrue(agreement.getStringExtra("url").endsWith("userAgreement.html"));

        page.findViewById(R.id.ll_event).performClick();
        // Idles the looper so the tab change posted by the events entry has run.
        TestSupport.waitUntil(() -> true);
        // The events entry switches the pager back to the countdown tab at index 0.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.pager)).getCurrentItem());
    }
}
