/*
 * Shared Robolectric setup for the meeting tests. It writes a properties file of meetings and
 * users, with times relative to the first setup, and starts the API server on it once, keeping it
 * in a static field across tests. Before each test it nulls the self-typed static fields of
 * AudioServers, BizVideoService and ZoomSDK so getInstance builds fresh objects, points the
 * config's video_api at the server's actual port, and records reported actions. Tests then call
 * initSdkBehindLicence, start or join a meeting, and call openMeetingScreen, while waitFor bridges
 * background threads and the paused main looper.
 */
package meeting.confcloud.cn.bizaudiosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools;
import meeting.confcloud.cn.bizaudiosdk.activity.CustomMeetingActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;

/** Starts the API stand-in once on a free loopback port, points the config at it, and gives each test fresh library singletons. */
@RunWith(RobolectricTestRunner.class)
public abstract class MeetingTestBase {
    /**
     * Each number must match a "meeting.<no>." prefix in the data below, since that is how the
     * server finds the meeting's times and settings.
     */
    static final String OPEN = "100000001", ENDED = "100000002", LATE = "100000003", NO_PUSH = "100000004", NO_URL = "100000005";
    static ApiServer api;

    Application app;
    AudioServers audioServers;
    final List<Long> actions = new ArrayList<>();

    @Before
    public void setUpBase() throws Exception {
        // Runs only for the first test, so the times are fixed then and later tests see less time
        // left on OPEN.
        if (api == null) {
            long now = System.currentTimeMillis(), min = 60_000;
            String data = meeting(OPEN, now - 60 * min, now + 60 * min) + "meeting." + OPEN + ".isBinding=true\n"
                    + "meeting." + OPEN + ".isPushVideoSteam=1\nmeeting." + OPEN + ".streamUrl=rtmp://127.0.0.1/live\n"
                    + "meeting." + OPEN + ".streamKey=k1\nmeeting." + OPEN + ".liveUrl=http://127.0.0.1/watch\n"
                    + meeting(ENDED, now - 60 * min, now - min) + meeting(LATE, now + 120 * min, now + 180 * min)
                    + "meeting." + LATE + ".beforeTime=15\n" + meeting(NO_PUSH, now - min, now + 60 * min)
                    + meeting(NO_URL, now - min, now + 60 * min) + "meeting." + NO_URL + ".isPushVideoSteam=1\n"
                    + "user.u1.loginName=alice\nuser.u1.password=secret\nuser.u6.loginName=\nuser.u6.password=x\n";
            Path file = Files.createTempFile("meetings", ".properties");
            Files.writeString(file, data);
            api = ApiServer.start(0, file);
        }
        // Clears only static fields typed as their own class, the singleton holders, so the next
        // getInstance builds a new object and other static state is kept.
        for (Class<?> c : new Class<?>[]{AudioServers.class, BizVideoService.class, ZoomSDK.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == c && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        app = RuntimeEnvironment.getApplication();
        // Uses the port the server actually bound, read from api.port().
        PropertiesTools.getPropertiesIns(app, "config.properties").setProperty("video_api", "http://127.0.0.1:" + api.port() + "/");
        audioServers = AudioServers.getInstance(app);
        // Each action code is widened to long into the per-test list, which initSdkBehindLicence
        // polls.
        audioServers.addActionListener((action, value) -> actions.add((long) action));
    }

    private static String meeting(String no, long start, long end) {
        return "meeting." + no + ".start=" + start + "\nmeeting." + no + ".end=" + end + "\n";
    }

    /** Idles the main looper until the condition holds (background requests run on real threads). */
    static void waitFor(BooleanSupplier condition) {
        // Real-time deadline of 10 seconds. Each round idles before testing the condition, and
        // fails only after a false check past the deadline. The 20 ms sleep lets background
        // threads make progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** authSdk is refused by the licence stand-in; only then does the test initialize the SDK stand-in itself. */
    void initSdkBehindLicence() {
        audioServers.authSdk("channel1", "key1");
        // Waits until the listener reports action 2, after which the SDK must still be
        // uninitialized before it is initialized directly with audioServers as its listener.
        waitFor(() -> actions.contains(2L));
        assertTrue(!audioServers.isInitialized());
        ZoomSDK.getInstance().initialize(app, audioServers, new ZoomSDKInitParams());
    }

    /**
     * The most recently opened screen, which tests can destroy and which the next open checks.
     */
    ActivityController<CustomMeetingActivity> screen;

    /**
     * Opens the meeting screen that the SDK stand-in asked for, through the manifest's registration.
     * A screen that an earlier meeting finished is destroyed first, as Android does.
     */
    CustomMeetingActivity openMeetingScreen() {
        // Only a finishing screen is destroyed. One still running is left alive.
        if (screen != null && screen.get().isFinishing()) {
            screen.destroy();
        }
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager needs the manifest to register the activity for
        // this intent.
        assertEquals(CustomMeetingActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        screen = Robolectric.buildActivity(CustomMeetingActivity.class, intent).setup();
        CustomMeetingActivity activity = screen.get();
        // Runs what onCreate and onResume posted before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity);
        return activity;
    }
}
