/*
 * Exercises the privacy consent that WelcomeActivity shows at launch. Quitting leaves no activity
 * and the stored flag false. Agreeing reaches LoginActivity and sets LocalRepository's privacy
 * flag, and a later launch skips the dialog. Last, it sets the crash tag and reruns
 * Application.onCreate on a separate thread, and fails if that call is still running after ten
 * seconds or throws.
 */
package com.welbelor.jdxs.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the launcher's privacy consent; quit closes, agree opens login and is remembered. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void consentQuitsOrAgreesAndIsRemembered() throws InterruptedException {
        host.launch(null, null);
        assertEquals("WelcomeActivity", host.topName());
        host.tap("退出");
        // After quitting, nothing is left on top and consent stays unset.
        assertEquals(null, host.top());
        assertFalse(LocalRepository.getInstance().getPrivacyPolicy());

        host.launch(null, null);
        host.tap("同意");
        host.settle(1500);
        assertEquals("LoginActivity", host.topName());
        assertTrue(LocalRepository.getInstance().getPrivacyPolicy());

        host.back();
        host.launch(null, null);
        // The agree label is missing on relaunch, which shows that consent was remembered.
        assertFalse(host.screen().contains("同意"));
        host.settle(1000);
        assertEquals("LoginActivity", host.topName());

        // A start after a crash, with no user stored, goes on: it waits for no settings.
        LocalRepository.getInstance().setCrashTag();
        // A one-slot array lets the lambda hand back any throwable, since a lambda cannot assign
        // to a local variable.
        Throwable[] failure = new Throwable[1];
        Thread start = new Thread(() -> {
            try {
                // onCreate runs off the test thread, so a hang can be cut off by the timed join
                // instead of blocking the test.
                RuntimeEnvironment.getApplication().onCreate();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        // As a daemon, a hung thread does not keep the JVM alive after the test ends.
        start.setDaemon(true);
        start.start();
        // The join waits up to 10000 ms; a thread still alive after that fails the next assertion.
        start.join(10000);
        assertFalse("the start waits for settings that never come", start.isAlive());
        assertEquals(null, failure[0]);
    }
}
