/*
 * Robolectric tests for MainActivity and WebViewActivity. Each test builds an activity, lets
 * posted and background work settle through TestSupport, then reads views and Robolectric shadows.
 * The first test checks the four tab labels, the highlight colour following the selected tab, and
 * the two-press back exit. The second launches the web page from an intent with name and url
 * extras, then checks its title, the loaded url and the back button.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs and the web page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Closes the database and replaces the lock screen manager that Robolectric keeps in
        // static fields, so data and receivers from one test do not reach the next.
        TestSupport.resetAppState();
    }

    private static TextView tabName(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_name);
    }

    @Test
    public void fourTabsWithTheSelectedOneHighlightedAndBackTwiceToLeave() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is already true, but the call still idles the main looper once for 10 ms,
        // so posted work such as building the tabs has run before the views are read.
        TestSupport.waitUntil(() -> true);
        ViewPager2 pager = main.findViewById(R.id.pager);
        // The tab bar is taken as the second child of the pager's parent, which is how
        // TestSupport.selectMainTab finds it as well.
        TabLayout tabs = (TabLayout) ((ViewGroup) pager.getParent()).getChildAt(1);

        assertEquals(4, tabs.getTabCount());
        String[] names = {"倒数日", "锁屏", "日历", "我的"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabName(tabs, i).getText().toString());
        }
        assertEquals(Color.parseColor("#3f51b5"), tabName(tabs, 0).getCurrentTextColor());

        TestSupport.selectMainTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.parseColor("#3f51b5"), tabName(tabs, 2).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), tabName(tabs, 0).getCurrentTextColor());

        // The first back press only shows the toast and leaves the task in place; only the second
        // press moves the task to the back, as the two isTaskMovedToBack checks show.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void webPageShowsItsTitleAndUrlAndBackCloses() throws Exception {
        WebViewActivity web = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "隐私政策").putExtra("url", "http://app.example/time/privacyPolicy.html"));

        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals("http://app.example/time/privacyPolicy.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.tool_back).performClick();
        assertTrue(web.isFinishing());
    }
}
