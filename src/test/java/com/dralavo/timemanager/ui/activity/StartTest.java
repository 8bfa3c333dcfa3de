/*
 * Robolectric tests for SplashActivity's privacy dialog and for UserViewModel's login. Each test
 * starts from reset app state with no current user and a fresh ApiStubServer on the port of the
 * api_base_url string; tearDown stops that server. Consent is read back from the default MMKV
 * under mmkvAgreePrivacy. Started activities come from Robolectric's queue through
 * nextStartedActivity, which hands out each started intent once and gives null when none is left.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dralavo.timemanager.R;
import com.dralavo.timemanager.TestSupport;
import com.dralavo.timemanager.entity.Current;
import com.dralavo.timemanager.entity.User;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.ui.view.PrivacyDialog;
import com.dralavo.timemanager.ui.viewmodel.UserViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash screen's privacy consent and the login it starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ApiStubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // Clears any user a previous test logged in, so the login checks see only this test's
        // result.
        Current.setUser(null);
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashActivity launchSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles the looper once so the splash screen's posted work, including showing the dialog,
        // has run before the test looks for it.
        TestSupport.waitUntil(() -> true);
        return splash;
    }

    /**
     * Looks only at the splash's top-level fragments, unlike TestSupport.fragment, and returns
     * null when no PrivacyDialog is present; laterStartOpensMainAfterTwoSeconds relies on that
     * null.
     */
    private DialogFragment privacyDialog(SplashActivity splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivacyDialog) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void firstStartAgreeSavesConsentAndOpensMain() throws Exception {
        SplashActivity splash = launchSplash();
        DialogFragment dialog = privacyDialog(splash);
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.btn_agree).performClick();

        assertTrue(MMKV.defaultMMKV().decodeBool("mmkvAgreePrivacy", false));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        // Agreeing starts MainActivity but does not finish the splash.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void rejectClosesSplashWithoutMain() throws Exception {
        SplashActivity splash = launchSplash();
        privacyDialog(splash).getDialog().findViewById(R.id.tv_reject).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("mmkvAgreePrivacy", false));
        assertNull(TestSupport.nextStartedActivity());
    }

    @Test
    public void dialogLinksOpenTheirPages() throws Exception {
        SplashActivity splash = launchSplash();
        TextView content = privacyDialog(splash).getDialog().findViewById(R.id.tv_content);
        // The first span is taken as the user agreement link and the second as the privacy policy
        // link, as the name extras checked below confirm.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);

        links[0].onClick(content);
        // Each intent is read right after its own click, because nextStartedActivity removes the
        // intent from the queue.
        Intent agreement = TestSupport.nextStartedActivity();
        links[1].onClick(content);
        Intent privacy = TestSupport.nextStartedActivity();

        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户使用协议", agreement.getStringExtra("name"));
        assertEquals("隐私政策", privacy.getStringExtra("name"));
    }

    @Test
    public void laterStartOpensMainAfterTwoSeconds() throws Exception {
        // With consent stored beforehand, the splash shows no dialog and opens MainActivity by
        // itself.
        MMKV.defaultMMKV().encode("mmkvAgreePrivacy", true);
        SplashActivity splash = launchSplash();
        assertNull(privacyDialog(splash));

        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it takes off the queue. Polling
        // lasts up to 20 s, well past the two-second delay.
        TestSupport.waitUntil(() -> (started[0] = TestSupport.nextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void loginPutsTheServersUserInCurrent() throws Exception {
        // The value generateUuid returns here must equal the aid of the user that login stores in
        // Current.
        String aid = Current.generateUuid();
        UserViewModel viewModel = new UserViewModel();
        viewModel.login();
        TestSupport.waitUntil(() -> viewModel.getResultUserLiveData().getValue() != null);

        assertTrue(viewModel.getResultUserLiveData().getValue().isSuccess());
        assertEquals(aid, Current.getUser().getAid());
        assertNotNull(Current.getUser().getAccessToken());
    }

    @Test
    public void loginFailureGivesUnsuccessfulResult() throws Exception {
        // With the server stopped the request fails, yet login must still post a result,
        // unsuccessful and without a user, so the wait below ends.
        server.stop();
        UserViewModel viewModel = new UserViewModel();
        viewModel.login();
        TestSupport.waitUntil(() -> viewModel.getResultUserLiveData().getValue() != null);

        DataResult<User> result = viewModel.getResultUserLiveData().getValue();
        assertFalse(result.isSuccess());
        assertNull(result.getResult());
    }
}
