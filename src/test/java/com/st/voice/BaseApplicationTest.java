/*
 * Checks BaseApplication as Robolectric creates it from the manifest: its static accessors,
 * SPUtils after onCreate, initSdk, AppConfig2's values, and how it closes and restarts the open
 * activities.
 */
package com.st.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.st.aixzjqr.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startsFromTheManifestAndFinishesOrRestartsTheOpenActivities() {
        // The cast holds only because the manifest names BaseApplication as the application class.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, BaseApplication.appContext);
        // onCreate set up SPUtils: values written now are read back
        SPUtils.put("agree_permission", true);
        assertTrue((boolean) SPUtils.get("agree_permission", false));
        // The test checks only that initSdk runs without throwing.
        app.initSdk();

        // the splash screen collects the device and app details with init()
        AppConfig2.getInstance().init();
        assertEquals("android", AppConfig2.getInstance().platform);
        assertEquals("official", AppConfig2.getInstance().channel);
        assertEquals("aixzjqr", AppConfig2.getInstance().appId);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Both activities are resumed when this runs, and each is then marked finishing.
        app.finishAllActivities();
        assertTrue(first.get().isFinishing());
        assertTrue(second.get().isFinishing());

        // resetting the app closes what is open and starts again from the launcher screen
        ActivityController<Activity> third = Robolectric.buildActivity(Activity.class).setup();
        app.restartApp();
        assertTrue(third.get().isFinishing());
        // Robolectric records started activities instead of launching them, and the next one
        // recorded is the restart intent.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.SplashActivity", restart.getComponent().getClassName());
    }
}
