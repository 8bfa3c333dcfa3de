package com.dralavo.timemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralavo.timemanager.manager.LockScreenManager;
import com.dralavo.timemanager.utils.TLDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
        Field manager = LockScreenManager.class.getDeclaredField("sMgr");
        manager.setAccessible(true);
        manager.set(null, null);
        LockScreenManager.getInstance(RuntimeEnvironment.getApplication()).init();
    }

    public static ApiStubServer startServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        return ApiStubServer.start(Uri.parse(url).getPort());
    }

    /** Runs the main looper until condition holds, while background threads do their part. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached in 5 s");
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
}
