package com.dralavo.timemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.entity.CountEventWithGroup;
import com.dralavo.timemanager.manager.LockScreenManager;
import com.dralavo.timemanager.utils.TLDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import apistub.ApiStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh database and lock screen manager for each test (Robolectric keeps
 * the app's static fields from one test to the next), waiting for background work, launching the
 * activity an intent names, and finding views by their text.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void resetAppState() throws Exception {
        Field database = TLDatabase.class.getDeclaredField("sInstance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((TLDatabase) database.get(null)).close();
            database.set(null, null);
        }
        // The manager of an earlier test registered its receiver again through its old context.
        Field manager = LockScreenManager.class.getDeclaredField("sMgr");
        manager.setAccessible(true);
        Object old = manager.get(null);
        Field receiver = LockScreenManager.class.getDeclaredField("mReceiver");
        receiver.setAccessible(true);
        RuntimeEnvironment.getApplication().unregisterReceiver((BroadcastReceiver) receiver.get(old));
        manager.set(null, null);
        LockScreenManager.getInstance(RuntimeEnvironment.getApplication()).init();
    }

    public static ApiStubServer startServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        return ApiStubServer.start(Uri.parse(url).getPort());
    }

    /** Runs the main looper until condition holds, while background threads do their part. */
    public static void waitUntil(Condition condition) throws Exception {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.holds()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached in 20 s");
    }

    /** A countdown event daysFromToday days away, not yet stored. */
    public static CountEvent event(String name, int daysFromToday, long groupId, int sort) {
        CountEvent event = new CountEvent();
        event.setName(name);
        event.setTargetDate(new Date(System.currentTimeMillis() + daysFromToday * 86_400_000L));
        event.setGroupId(groupId);
        event.setSort(sort);
        return event;
    }

    public static void store(CountEvent... events) throws Exception {
        TLDatabase.databaseWriteExecutor.submit(() -> TLDatabase.get().countEventDao().insertCountEvents(events)).get();
    }

    /** The stored events, once there are count of them that match. */
    public static List<CountEventWithGroup> storedEvents(int count, Predicate<CountEventWithGroup> match) throws Exception {
        LiveData<List<CountEventWithGroup>> events = TLDatabase.get().countEventDao().allEvents();
        Observer<List<CountEventWithGroup>> observer = list -> { };
        events.observeForever(observer);
        waitUntil(() -> events.getValue() != null && events.getValue().stream().filter(match).count() == count);
        events.removeObserver(observer);
        return events.getValue();
    }

    /** The first fragment of type shown in activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The dialog of the first dialog fragment of type that activity shows, once it shows. */
    public static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) throws Exception {
        waitUntil(() -> fragment(activity, type) != null && fragment(activity, type).getDialog() != null);
        return fragment(activity, type).getDialog();
    }

    /** Selects tab index of MainActivity's own tab bar, as a tap on it would. */
    public static void selectMainTab(FragmentActivity main, int index) throws Exception {
        ViewGroup root = (ViewGroup) main.findViewById(R.id.pager).getParent();
        ((TabLayout) root.getChildAt(1)).getTabAt(index).select();
        waitUntil(() -> true);
    }

    /** The row at position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity that intent names, as the system would on startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first visible text view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface Condition {
        boolean holds() throws Exception;
    }
}
