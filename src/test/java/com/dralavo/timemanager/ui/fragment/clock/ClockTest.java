/*
 * Robolectric tests of the clock tab in MainActivity and of LockScreenActivity. They cover the tab
 * names and colours, the two lock switches stored in LocalConfig, and the six lock styles that can
 * be chosen or previewed. They also cover the screen-off broadcast that opens the chosen style,
 * and how each kind of lock screen may be closed. Lock screens are started with the style name in
 * the "data" extra. The MMKV flag mmkvLockPreview marks a preview, which can be left and whose
 * style can be used. A real lock closes only on unlock.
 */
package com.dralavo.timemanager.ui.fragment.clock;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.entity.LocalConfig;
import com.dralavo.timemanager.ui.activity.LockScreenActivity;
import com.dralavo.timemanager.ui.activity.MainActivity;
import com.dralavo.timemanager.ui.fragment.ClockFragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The clock tab, its lock screen settings and the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    /**
     * Set by openClockTab so that the waitUntil lambdas and later fragment lookups can reach the
     * activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
    }

    private ClockFragment openClockTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.selectMainTab(main, 1);
        // This waits for the settings page, the first clock page, but returns ClockFragment. By
        // the time the child page exists, its parent is attached.
        TestSupport.waitUntil(() -> TestSupport.fragment(main, ClockSettingFragment.class) != null);
        return TestSupport.fragment(main, ClockFragment.class);
    }

    private static TextView tabName(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_name);
    }

    private LockScreenActivity launchLockScreen(String style) throws Exception {
        // Uses the same "data" extra that the screen-off path puts on the intent it starts, as
        // checked below.
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LockScreenActivity.class).putExtra("data", style));
    }

    @Test
    public void clockTabHasSettingsAndStudyTabs() throws Exception {
        TabLayout tabs = openClockTab().getView().findViewById(R.id.tab_layout);

        assertEquals(2, tabs.getTabCount());
        assertEquals("锁屏设置", tabName(tabs, 0).getText().toString());
        assertEquals("学习", tabName(tabs, 1).getText().toString());
        // The selected tab's name is white and the others are #999999. Selecting tab 1 swaps the
        // two colours.
        assertEquals(Color.WHITE, tabName(tabs, 0).getCurrentTextColor());

        tabs.getTabAt(1).select();
        TestSupport.waitUntil(() -> TestSupport.fragment(main, ClockStudyFragment.class) != null);
        assertEquals(Color.WHITE, tabName(tabs, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), tabName(tabs, 0).getCurrentTextColor());
    }

    @Test
    public void settingsKeepSwitchesAndChooseAndPreviewStyles() throws Exception {
        openClockTab();
        View page = TestSupport.fragment(main, ClockSettingFragment.class).getView();
        // One click turns each switch off, so both start on after the reset. The new state is
        // written straight to LocalConfig, with no save step.
        page.findViewById(R.id.switch_clock).performClick();
        page.findViewById(R.id.switch_study).performClick();
        assertFalse(LocalConfig.isOpenLockClock());
        assertFalse(LocalConfig.isOpenLockStudy());

        RecyclerView styles = page.findViewById(R.id.rv_clock_styles);
        // The rows are laid out only after the style list is set, so this waits for more than one
        // child before reading rows.
        TestSupport.waitUntil(() -> styles.getChildCount() > 1);
        assertEquals(6, styles.getAdapter().getItemCount());
        // Row 0 is the style currently in use, so its button reads 当前 instead of offering to set
        // it.
        assertEquals("当前", ((TextView) TestSupport.row(styles, 0).findViewById(R.id.btn)).getText().toString());

        // Tapping a row's button stores that row's style, so row 1 gives clock_style_2, and the
        // toast names the style.
        TestSupport.row(styles, 1).findViewById(R.id.btn).performClick();
        assertEquals("clock_style_2", LocalConfig.getClockStyle());
        assertEquals("设置[竖排]锁屏样式成功", ShadowToast.getTextOfLatestToast());

        // Tapping a row's icon previews the style instead of setting it. It starts
        // LockScreenActivity with that style and raises the preview flag that the lock screen
        // reads.
        TestSupport.row(styles, 0).findViewById(R.id.iv_icon).performClick();
        Intent preview = TestSupport.nextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("clock_style_1", preview.getStringExtra("data"));
        assertTrue(MMKV.defaultMMKV().decodeBool("mmkvLockPreview", false));
    }

    @Test
    public void aRecreatedSettingsViewShowsTheStylesAgain() throws Exception {
        openClockTab();
        ClockSettingFragment settings = TestSupport.fragment(main, ClockSettingFragment.class);
        // Detaching and reattaching with commitNow destroys and rebuilds the fragment's view while
        // keeping the same instance. The rebuilt RecyclerView must get its six styles again.
        settings.getParentFragmentManager().beginTransaction().detach(settings).commitNow();
        settings.getParentFragmentManager().beginTransaction().attach(settings).commitNow();

        RecyclerView styles = settings.getView().findViewById(R.id.rv_clock_styles);
        TestSupport.waitUntil(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 6);
    }

    @Test
    public void screenOffOpensTheChosenStyleThatOnlyUnlockCloses() throws Exception {
        LocalConfig.setClockStyle("clock_style_4");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.waitUntil(() -> true);
        Intent started = TestSupport.nextStartedActivity();
        // The lock screen started on screen-off carries the style saved in LocalConfig, here
        // clock_style_4.
        assertEquals("clock_style_4", started.getStringExtra("data"));

        LockScreenActivity lock = TestSupport.launch(started);
        View screen = lock.getSupportFragmentManager().findFragmentById(R.id.fl).getView();
        assertTrue(lock.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof LockScreen4Fragment);
        // With no preview flag, the use button is hidden and back does not close the lock. Only
        // tapping ll_unlock finishes the activity.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_use).getVisibility());
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
        screen.findViewById(R.id.ll_unlock).performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void clockSwitchOffKeepsTheLockScreenShut() throws Exception {
        LocalConfig.setOpenLockClock(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.waitUntil(() -> true);
        // With the clock switch off, screen-off starts no activity at all.
        assertNull(TestSupport.nextStartedActivity());
    }

    @Test
    public void previewCanBeLeftAndItsStyleUsed() throws Exception {
        // Setting the preview flag before launch turns the lock screen into a preview. The unlock
        // control is hidden and back is allowed to close it.
        MMKV.defaultMMKV().encode("mmkvLockPreview", true);
        LockScreenActivity lock = launchLockScreen("clock_style_5");
        View screen = lock.getSupportFragmentManager().findFragmentById(R.id.fl).getView();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_unlock).getVisibility());

        // Using the previewed style saves it and then hides the use button, since that style is
        // now current.
        screen.findViewById(R.id.btn_use).performClick();
        assertEquals("clock_style_5", LocalConfig.getClockStyle());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_use).getVisibility());
        lock.onBackPressed();
        assertTrue(lock.isFinishing());

        // The preview flag is still set, so this second launch is a preview too, and its back
        // arrow closes it.
        LockScreenActivity again = launchLockScreen("clock_style_3");
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void eachStyleOpensItsOwnScreen() throws Exception {
        // Style N must open a fragment named LockScreenNFragment, for N from 1 to 6. Renaming one
        // of those classes breaks this check.
        for (int style = 1; style <= 6; style++) {
            LockScreenActivity lock = launchLockScreen("clock_style_" + style);
            assertEquals("LockScreen" + style + "Fragment",
                    lock.getSupportFragmentManager().findFragmentById(R.id.fl).getClass().getSimpleName());
        }
    }
}
