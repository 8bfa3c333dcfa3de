/*
 * Robolectric tests that drive MainActivity's countdown tab against a real database. Events are
 * stored through TestSupport, then MainActivity is built and awaited until the group label has
 * text and the list shows the expected number of rows. The tests then click rows, swipe-menu items
 * and dialogs, and check row texts, toasts, started intents and the stored events. Screens that
 * the tab starts are launched from their recorded intents with TestSupport.launch. The controller
 * is kept so a test can pause and resume MainActivity after another screen finishes.
 */
package com.dralavo.timemanager.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.ui.activity.CountEventDetailActivity;
import com.dralavo.timemanager.ui.activity.CountEventEditActivity;
import com.dralavo.timemanager.ui.activity.MainActivity;
import com.dralavo.timemanager.ui.activity.MascotActivity;
import com.dralavo.timemanager.ui.view.CountGroupDialog;
import com.dralavo.timemanager.ui.view.DatePickerDialog;
import com.dralavo.timemanager.ui.view.EventNoteDialog;
import com.dralavo.timemanager.ui.view.TwoBtnDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The countdown tab, its list, menus and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class CountDownFragmentTest {

    /**
     * Kept so chosenMascotIsSavedAndShown can pause and resume MainActivity after the mascot
     * screen has finished.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
    }

    private void launchMain(int rows) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Waits for the group label to get text and, when rows is above zero, for the list to hold
        // exactly that many rows. With rows 0 only the label is awaited, because an empty list may
        // never get an adapter.
        TestSupport.waitUntil(() -> ((TextView) main.findViewById(R.id.tv_group)).length() > 0
                && (rows == 0 || rows() == rows));
    }

    /** The rows the list shows; the fragment sets its adapter on the first non-empty update. */
    private int rows() {
        return list().getAdapter() == null ? 0 : list().getAdapter().getItemCount();
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rv_events);
    }

    /**
     * Scrolls the row into view first so that its view holder exists, then reads the text of the
     * view with the given id.
     */
    private String rowText(int position, int id) throws Exception {
        return ((TextView) TestSupport.row(list(), position).findViewById(id)).getText().toString();
    }

    /** Clicks item menuIndex (0 pin, 1 edit, 2 delete) of the row's right swipe menu. */
    private void clickMenu(int position, int menuIndex) throws Exception {
        // The container id comes from the swipe recyclerview library's R class, not the app's. The
        // idle afterwards lets work posted by the click run before the caller checks the result.
        ViewGroup menu = TestSupport.row(list(), position).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        menu.getChildAt(menuIndex).performClick();
        TestSupport.waitUntil(() -> true);
    }

    private Dialog dialog(Class<? extends DialogFragment> type) throws Exception {
        return TestSupport.dialog(main, type);
    }

    @Test
    public void listShowsPinnedCardAndRowsOfTheGroup() throws Exception {
        // With all groups shown, the pinned event fills the top card and the other three fill the
        // list, which is why launchMain waits for 3 rows, not 4. Here the rows appear in sort
        // order 2, 3, 4: 生日 three days ahead, 今天的事 due today, 考完 one day past.
        CountEvent pinned = TestSupport.event("毕业", -2, 2, 1);
        pinned.setTop(true);
        TestSupport.store(pinned, TestSupport.event("生日", 3, 2, 2), TestSupport.event("今天的事", 0, 3, 3),
                TestSupport.event("考完", -1, 2, 4));
        launchMain(3);

        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_top).getVisibility());
        // A past target date reads as the name followed by 已经, and a future one as 距离, the name,
        // then 还有. The row checks below follow the same pattern.
        assertEquals("毕业已经", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(((TextView) main.findViewById(R.id.tv_days)).getText().toString().isEmpty());
        assertEquals("距离生日还有", rowText(0, R.id.tv_name));
        assertEquals("3", rowText(0, R.id.tv_days));
        // A target date of today shows 今天 in place of a day count.
        assertEquals("今天", rowText(1, R.id.tv_days));
        assertEquals("考完已经", rowText(2, R.id.tv_name));
        assertEquals("1", rowText(2, R.id.tv_days));
    }

    @Test
    public void aRecreatedViewListsTheEventsAgain() throws Exception {
        TestSupport.store(TestSupport.event("甲", 1, 1, 1));
        launchMain(1);
        CountDownFragment fragment = TestSupport.fragment(main, CountDownFragment.class);
        // Detaching and then reattaching destroys and rebuilds the fragment's view while the
        // fragment itself lives on, so the new view must get its list filled again.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.rv_events);
        // The list is read from the fragment's current view, because the view found before the
        // detach is gone.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void switchingGroupFiltersTheList() throws Exception {
        TestSupport.store(TestSupport.event("买菜", 1, 2, 1), TestSupport.event("开会", 2, 3, 2));
        launchMain(2);
        // The group label starts at 全部, under which events from every group are listed.
        assertEquals("全部", ((TextView) main.findViewById(R.id.tv_group)).getText().toString());

        main.findViewById(R.id.ll_head).performClick();
        Dialog dialog = dialog(CountGroupDialog.class);
        // Group rows load in the background, so the test first waits for the 工作 label and then
        // clicks its parent, the row that holds the label.
        TestSupport.waitUntil(() -> TestSupport.findText(dialog.getWindow().getDecorView(), "工作") != null);
        ((View) TestSupport.findText(dialog.getWindow().getDecorView(), "工作").getParent()).performClick();
        dialog.findViewById(R.id.btn).performClick();
        // After choosing 工作, only 开会, stored with group id 3, remains in the list.
        TestSupport.waitUntil(() -> rows() == 1);

        assertEquals("工作", ((TextView) main.findViewById(R.id.tv_group)).getText().toString());
        assertEquals("距离开会还有", rowText(0, R.id.tv_name));
    }

    @Test
    public void createdEventIsStoredAndListed() throws Exception {
        // No events are stored, so launchMain waits only for the group label.
        launchMain(0);
        main.findViewById(R.id.iv_add).performClick();
        // The add button only records an intent to start CountEventEditActivity; the test launches
        // that intent itself.
        CountEventEditActivity edit = TestSupport.launch(TestSupport.nextStartedActivity());
        assertEquals("新建", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_name)).setText("考试");
        edit.findViewById(R.id.ll_date).performClick();
        Dialog picker = TestSupport.dialog(edit, DatePickerDialog.class);
        // Taps the day cell that reads 15 in the month shown. The date check below fixes only the
        // day, since the year and month follow today.
        TestSupport.findText(picker.findViewById(R.id.calendar_view), "15").performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        edit.findViewById(R.id.ll_note).performClick();
        Dialog note = TestSupport.dialog(edit, EventNoteDialog.class);
        ((EditText) note.findViewById(R.id.et)).setText("带准考证");
        note.findViewById(R.id.tv_sure).performClick();
        // The group rows load in the background. The 生活 row is expected to give the stored event
        // group id 2, which is checked below.
        TestSupport.waitUntil(() -> TestSupport.findText(edit.findViewById(R.id.rv_groups), "生活") != null);
        ((View) TestSupport.findText(edit.findViewById(R.id.rv_groups), "生活").getParent()).performClick();
        edit.findViewById(R.id.tv_save).performClick();

        assertTrue(edit.isFinishing());
        assertEquals("保存【考试】成功", ShadowToast.getTextOfLatestToast());
        // The date label must read as year-month-day, with the day 15, followed by a space and
        // more text.
        assertTrue(((TextView) edit.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}-\\d{2}-15 .+"));
        assertEquals("带准考证", ((TextView) edit.findViewById(R.id.tv_note)).getText().toString());
        // Waits until exactly one event is stored, since the save runs off the main thread.
        CountEvent stored = TestSupport.storedEvents(1, e -> true).get(0).getCountEvent();
        assertEquals("带准考证", stored.getNote());
        assertEquals(2, stored.getGroupId());
        // The first event created here gets sort 6, the same starting value that
        // emptyNameIsRefusedAndNewEventsCountSortUp sees.
        assertEquals(6, stored.getSort());
        TestSupport.waitUntil(() -> rows() == 1);
        assertTrue(rowText(0, R.id.tv_name).contains("考试"));
    }

    @Test
    public void emptyNameIsRefusedAndNewEventsCountSortUp() throws Exception {
        // Built with no data extra, so the edit screen works on a new event.
        CountEventEditActivity edit = Robolectric.buildActivity(CountEventEditActivity.class).setup().get();
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // A refused save must leave the sort counter unchanged: decodeInt with default 6 still
        // returns 6.
        assertEquals(6, MMKV.defaultMMKV().decodeInt("mmkvEventSort", 6));

        // Each pass builds a fresh edit screen. The saved sorts, 6 and then 7, show that each save
        // takes the counter's value and raises it by one.
        for (String name : new String[]{"一", "二"}) {
            edit = Robolectric.buildActivity(CountEventEditActivity.class).setup().get();
            ((EditText) edit.findViewById(R.id.et_name)).setText(name);
            edit.findViewById(R.id.btn_save).performClick();
        }
        // The checks below read the returned list in sort order, with 一 first and 二 second.
        List<CountEventWithGroup> stored = TestSupport.storedEvents(2, e -> true);
        assertEquals(6, stored.get(0).getCountEvent().getSort());
        assertEquals(7, stored.get(1).getCountEvent().getSort());
        // When no group is chosen, the new event goes into group id 1.
        assertEquals(1, stored.get(0).getCountEvent().getGroupId());
    }

    @Test
    public void editSavesChangesAndDeleteAsksThenRemoves() throws Exception {
        // The event is stored and read back first, so the one passed in the data extra carries its
        // database id; the save then changes that row instead of adding a new one.
        TestSupport.store(TestSupport.event("旧名", 5, 1, 1));
        CountEvent event = TestSupport.storedEvents(1, e -> true).get(0).getCountEvent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountEventEditActivity.class).putExtra("data", event);

        CountEventEditActivity edit = TestSupport.launch(intent);
        assertEquals("编辑", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("新名");
        edit.findViewById(R.id.btn_save).performClick();
        // Waits until exactly one stored event has the new name.
        TestSupport.storedEvents(1, e -> e.getCountEvent().getName().equals("新名"));

        // The edit screen is launched again with the updated event, because the first screen may
        // have finished after saving.
        CountEvent edited = TestSupport.storedEvents(1, e -> true).get(0).getCountEvent();
        edit = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), CountEventEditActivity.class).putExtra("data", edited));
        edit.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = TestSupport.dialog(edit, TwoBtnDialog.class);
        assertEquals("确定要删除【新名】吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // right_btn confirms the delete. The screen then finishes, and storedEvents(0, ...) waits
        // until no event is left.
        confirm.findViewById(R.id.right_btn).performClick();
        assertTrue(edit.isFinishing());
        TestSupport.storedEvents(0, e -> true);
    }

    @Test
    public void swipeMenuPinsEditsAndDeletesItsRow() throws Exception {
        TestSupport.store(TestSupport.event("甲", 1, 1, 1), TestSupport.event("乙", -2, 1, 2), TestSupport.event("丙", 3, 1, 3));
        launchMain(3);

        // Pinning row 1 (乙) moves it into the top card, so the list drops to 2 rows.
        clickMenu(1, 0);
        TestSupport.waitUntil(() -> rows() == 2);
        assertEquals("乙已经", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        TestSupport.storedEvents(1, e -> e.getCountEvent().isTop() && e.getCountEvent().getName().equals("乙"));

        // After the pin, row 0 is still 甲. The edit item only records an intent that carries the
        // event in the data extra.
        clickMenu(0, 1);
        Intent edit = TestSupport.nextStartedActivity();
        assertEquals(CountEventEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("甲", ((CountEvent) edit.getSerializableExtra("data")).getName());

        // Row 1 is now 丙. Deleting it after confirmation leaves 甲 and 乙, so the wait for zero
        // events named 丙 returns two events.
        clickMenu(1, 2);
        dialog(TwoBtnDialog.class).findViewById(R.id.right_btn).performClick();
        assertEquals(2, TestSupport.storedEvents(0, e -> e.getCountEvent().getName().equals("丙")).size());
    }

    @Test
    public void afterADragTheMenuActsOnTheRowShown() throws Exception {
        TestSupport.store(TestSupport.event("甲", 1, 1, 1), TestSupport.event("乙", 2, 1, 2));
        launchMain(2);
        CountDownFragment fragment = TestSupport.fragment(main, CountDownFragment.class);

        // Calls the fragment's move listener directly instead of dragging, which swaps the first
        // two rows.
        fragment.mItemMoveListener.onItemMove(list().findViewHolderForAdapterPosition(0), list().findViewHolderForAdapterPosition(1));
        TestSupport.waitUntil(() -> rowText(0, R.id.tv_name).equals("距离乙还有"));
        // The delete item on row 0 must name 乙, the row shown there after the move, not the event
        // that was first at that position.
        clickMenu(0, 2);
        Dialog confirm = dialog(TwoBtnDialog.class);

        assertEquals("确定要删除【乙】吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.right_btn).performClick();
        // Only 甲 is left, so the delete acted on the moved row.
        assertEquals("甲", TestSupport.storedEvents(1, e -> true).get(0).getCountEvent().getName());
    }

    @Test
    public void detailPagesShowEventsAndActOnThePageShown() throws Exception {
        TestSupport.store(TestSupport.event("甲", 1, 1, 1), TestSupport.event("乙", 2, 1, 2));
        launchMain(2);
        // Clicking row 1 opens the detail screen on the second event, which its title shows as
        // 2/2.
        TestSupport.row(list(), 1).performClick();
        CountEventDetailActivity detail = TestSupport.launch(TestSupport.nextStartedActivity());
        TestSupport.waitUntil(() -> "2/2".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        TestSupport.waitUntil(() -> TestSupport.findText(detail.findViewById(R.id.vp), "距离乙还有") != null);

        // Edit and delete must act on the page on screen, 乙.
        detail.findViewById(R.id.ll_edit).performClick();
        assertEquals("乙", ((CountEvent) TestSupport.nextStartedActivity().getSerializableExtra("data")).getName());

        detail.findViewById(R.id.ll_delete).performClick();
        TestSupport.dialog(detail, TwoBtnDialog.class).findViewById(R.id.right_btn).performClick();
        assertTrue(detail.isFinishing());
        // Only 甲 is left after the delete.
        assertEquals("甲", TestSupport.storedEvents(1, e -> true).get(0).getCountEvent().getName());
    }

    @Test
    public void chosenMascotIsSavedAndShown() throws Exception {
        // No events are needed, since the mascot button belongs to the countdown tab itself.
        launchMain(0);
        main.findViewById(R.id.iv_mascot).performClick();
        Intent intent = TestSupport.nextStartedActivity();
        assertEquals(MascotActivity.class.getName(), intent.getComponent().getClassName());
        MascotActivity mascots = TestSupport.launch(intent);
        // The mascot pager opens on the first of two mascots.
        assertEquals("1/2", ((TextView) mascots.findViewById(R.id.tv_title)).getText().toString());

        mascots.findViewById(R.id.iv_next).performClick();
        TestSupport.waitUntil(() -> TestSupport.findText(mascots.findViewById(R.id.vp), "海风") != null);
        assertEquals("2/2", ((TextView) mascots.findViewById(R.id.tv_title)).getText().toString());
        // ViewPager2's fragment adapter tags each fragment with f followed by its item id, so f1
        // is the second page here.
        MascotFragment second = (MascotFragment) mascots.getSupportFragmentManager().findFragmentByTag("f1");
        second.getView().findViewById(R.id.btn).performClick();
        // Choosing the second mascot stores id 2 under mmkvSelectMascotId and closes the screen.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("mmkvSelectMascotId", 1));
        assertTrue(mascots.isFinishing());

        // Pausing and resuming MainActivity is what this test relies on for the countdown tab to
        // show the new choice, both in the mascot image and in the tab's background.
        controller.pause().resume();
        ImageView mascot = main.findViewById(R.id.iv_mascot);
        assertEquals(R.drawable.mascot_2, shadowOf(mascot.getDrawable()).getCreatedFromResId());
        View screen = TestSupport.fragment(main, CountDownFragment.class).getView();
        assertEquals(R.drawable.mascot_bg_2, shadowOf(screen.getBackground()).getCreatedFromResId());
    }
}
