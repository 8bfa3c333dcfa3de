/*
 * Robolectric tests of the study page inside the clock tab, and of WordCourseViewModel, run
 * against a local API stub server. Each test resets the app state and starts a fresh server, which
 * tearDown stops. One test stops the server early so that every request fails. openStudyTab walks
 * from the main activity's second tab to the clock page's second tab, waiting at each step because
 * the fragments attach only after the tab switch runs.
 */
package com.dralavo.timemanager.ui.fragment.clock;

import android.widget.TextView;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.ui.activity.MainActivity;
import com.dralavo.timemanager.ui.fragment.ClockFragment;
import com.dralavo.timemanager.ui.fragment.WordCourseFragment;
import com.dralavo.timemanager.ui.viewmodel.WordCourseViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import apistub.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The study tab's word courses from the server. */
@RunWith(RobolectricTestRunner.class)
public class ClockStudyFragmentTest {

    /**
     * Started fresh before each test by TestSupport.startServer and stopped in tearDown, so no
     * test shares server state with another.
     */
    private ApiStubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ClockStudyFragment openStudyTab(MainActivity main) throws Exception {
        TestSupport.selectMainTab(main, 1);
        // ClockFragment is looked up only after it exists, because selecting the main tab does not
        // attach it at once.
        TestSupport.waitUntil(() -> TestSupport.fragment(main, ClockFragment.class) != null);
        TabLayout clockTabs = TestSupport.fragment(main, ClockFragment.class).getView().findViewById(R.id.tab_layout);
        clockTabs.getTabAt(1).select();
        TestSupport.waitUntil(() -> TestSupport.fragment(main, ClockStudyFragment.class) != null);
        return TestSupport.fragment(main, ClockStudyFragment.class);
    }

    @Test
    public void courseTabsComeFromTheServerOnePageEach() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = openStudyTab(main).getView().findViewById(R.id.tab_layout);
        // The course tabs are built from the server's reply, so this waits for all three rather
        // than reading them right after the page opens.
        TestSupport.waitUntil(() -> tabs.getTabCount() == 3);

        assertEquals("四级词汇", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("考研词汇", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        // Waiting for a WordCourseFragment shows that the pager built at least one course page
        // behind the tabs.
        TestSupport.waitUntil(() -> TestSupport.fragment(main, WordCourseFragment.class) != null);
    }

    @Test
    public void anotherPidFillsTheWordListOnly() throws Exception {
        WordCourseViewModel viewModel = new WordCourseViewModel();
        // The word list for pid 1 must land only in the word list LiveData. The tab list LiveData
        // stays null, so the two requests never overwrite each other's result.
        viewModel.wordCourseList(1);
        TestSupport.waitUntil(() -> viewModel.getResultWordListLiveData().getValue() != null);

        assertEquals("abandon,ability,absorb", viewModel.getResultWordListLiveData().getValue().getResult().stream()
                .map(WordCourse::getName).collect(Collectors.joining(",")));
        assertNull(viewModel.getResultWordTabListLiveData().getValue());
    }

    @Test
    public void failuresReachTheListTheyWereFor() throws Exception {
        // With the server stopped before the request, the call fails. Its unsuccessful result
        // still goes to the word list LiveData and not to the tab list.
        server.stop();
        WordCourseViewModel viewModel = new WordCourseViewModel();
        viewModel.wordCourseList(2);
        TestSupport.waitUntil(() -> viewModel.getResultWordListLiveData().getValue() != null);
        assertFalse(viewModel.getResultWordListLiveData().getValue().isSuccess());
        assertNull(viewModel.getResultWordTabListLiveData().getValue());

        // The study tab opened with no server cannot load its course tabs, and the page reports
        // that with this toast.
        openStudyTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestSupport.waitUntil(() -> "课程加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
