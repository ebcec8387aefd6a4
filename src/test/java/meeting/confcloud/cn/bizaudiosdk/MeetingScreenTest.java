/*
 * Drives the meeting screen end to end under Robolectric. Each test enters a meeting as host or
 * attendee through AudioServers and opens the CustomMeetingActivity that the SDK asked for. It
 * then clicks views, fires SDK events such as host changes, shares and live-stream status, and
 * advances the main looper to check visibility, dialogs, snackbars, toasts and the screens it
 * launches. waitFor polls while server responses arrive on real threads, and idle(Duration) moves
 * virtual time for countdowns. Tests that replace RxJava hooks reset them in finally, so later
 * tests get the default handler and schedulers.
 */
package meeting.confcloud.cn.bizaudiosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.activity.AudienceActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.ChatMessageActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.CommentActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.ConfRemaindTimeObserver;
import meeting.confcloud.cn.bizaudiosdk.activity.CustomMeetingActivity;
import meeting.confcloud.cn.bizaudiosdk.activity.LiveStreamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/** The meeting screen that the SDK stand-in opens, against the API stand-in. */
public class MeetingScreenTest extends MeetingTestBase {
    /**
     * The live-stream start button, whose visibility most tests check.
     */
    private static final int START = R.id.buttonStartLiveStream;

    /** Starts (host) or joins (attendee) a meeting through AudioServers and opens the screen the SDK asks for. */
    private CustomMeetingActivity enter(boolean host, String meeting) {
        // The licence step must come first: it ends with the SDK initialized, and the start or
        // join call needs that SDK's meeting service. The call then queues the activity start that
        // openMeetingScreen waits for.
        initSdkBehindLicence();
        if (host) {
            audioServers.startMeeting(app, "uid", "Alice", "tok", meeting, "p1", "");
        } else {
            audioServers.joinMeeting(app, "Ann", meeting, "u1", "tok");
        }
        return openMeetingScreen();
    }

    /**
     * Looked up on every call because setUpBase clears the ZoomSDK singleton before each test, so
     * a cached service would belong to an earlier test.
     */
    private static InMeetingService ims() {
        return ZoomSDK.getInstance().getInMeetingService();
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE return false.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Advances the paused main looper's virtual clock by d and runs every task due in that span,
     * so delayed posts fire with no real waiting.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * getNextStartedActivity removes the intent, so a following call sees the next one. The
     * activity is built from that same intent so its extras reach onCreate.
     */
    private <T extends Activity> T openNext(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * String.valueOf turns the CharSequence title into a String so it can be compared with a
     * string resource.
     */
    private static String title(AlertDialog d) {
        assertNotNull("no alert shown", d);
        return String.valueOf(shadowOf(d).getTitle());
    }

    private static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert shown", d);
        return String.valueOf(shadowOf(d).getMessage());
    }

    /**
     * Minimize is enabled before entering so the setting is in place while the meeting starts. The
     * lock and unlock views each toggle the SDK's lock state.
     */
    @Test
    public void screenOpensLocksAndLeavesOnLocaleChange() {
        audioServers.setEnableMinimizeMeeting(true);
        CustomMeetingActivity a = enter(true, OPEN);
        ZoomSDK sdk = ZoomSDK.getInstance();
        assertNotNull(a.findViewById(R.id.my_meeting_activity_layout));
        assertFalse(a.getDialogStartLivestream().isShowing());
        assertFalse(a.getDialogConcurrencyRemaindTime().isShowing());
        assertTrue(sdk.getZoomUIService().isMinimizeMeetingEnabled());
        assertTrue(sdk.getMeetingSettingsHelper().isNoUserJoinOrLeaveTipEnabled());

        a.findViewById(R.id.tv_lockMeeting).performClick();
        assertTrue(ims().isMeetingLocked());
        a.findViewById(R.id.tv_nolockMeeting).performClick();
        assertFalse(ims().isMeetingLocked());

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // The broadcast is delivered through the main looper, so it must be idled before the
        // screen has left the meeting and is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, sdk.getMeetingService().getMeetingStatus());
        assertTrue(a.isFinishing());
    }

    @Test
    public void hostEntersWithStreamCommentRenameAndHostButtons() {
        audioServers.setShowStream(true);
        BizVideoService biz = BizVideoService.getInstance(app);
        biz.setConCurrenceMeeingShowImg(true);
        biz.setShowContactsImg(true);
        initSdkBehindLicence();
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        // The start call has queued the screen's launch. The rename is stored only after that and
        // before the screen opens.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        biz.setChangeNameData(app, "Alice B"); // the name stored for the rename, changed before the screen enters
        CustomMeetingActivity a = openMeetingScreen();
        waitFor(() -> shown(a, START) && shown(a, R.id.buttonComment));
        assertTrue(a.getDialogStartLivestream().isShowing());
        assertTrue(shown(a, R.id.buttonAudience));
        assertTrue(shown(a, R.id.buttonConcurrency));
        assertTrue(shown(a, R.id.buttonCalling));
        // The screen applies the stored name to the own user and empties the stored value.
        assertEquals("Alice B", ims().getMyUserInfo().getUserName());
        assertEquals("", biz.getChangeNameData(app, BizconfConstant.SPUNAME));

        // Declining dismisses the dialog without giving the controller a URL, so it stays null.
        a.getStartLiveNotNow().performClick(); // 'not now'
        assertFalse(a.getDialogStartLivestream().isShowing());
        assertEquals(null, ims().getInMeetingLiveStreamController().getStreamingURL());
    }

    /**
     * The OPEN meeting has push settings, but the start button stays hidden while the stream flag
     * is off.
     */
    @Test
    public void noStreamFlagAndLosingHostHideButtons() {
        BizVideoService.getInstance(app).setConCurrenceMeeingShowImg(true);
        BizVideoService.getInstance(app).setShowContactsImg(true);
        CustomMeetingActivity a = enter(true, OPEN); // setShowStream left false
        waitFor(() -> shown(a, R.id.buttonComment));
        assertFalse(shown(a, START));
        assertFalse(a.getDialogStartLivestream().isShowing());

        // userJoin returns the new user's id. Passing host to that user demotes the own user, and
        // idling delivers the host change, after which all five host buttons are hidden.
        ims().makeHost(ims().userJoin("Bob")); // now an attendee
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{START, R.id.buttonComment, R.id.buttonAudience, R.id.buttonConcurrency, R.id.buttonCalling}) {
            assertFalse(shown(a, id));
        }
    }

    /**
     * The NO_PUSH meeting has no push properties in the base data. The failure alert's positive
     * button asks again, and the retry fails the same way.
     */
    @Test
    public void noPushSettingsOfferRetry() {
        audioServers.setShowStream(true);
        CustomMeetingActivity a = enter(true, NO_PUSH);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.getWebinartuiliu_failed), title(first));
        assertFalse(shown(a, START));

        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // try again
        // The new dialog is found by reference, since the retry shows the same title.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertEquals(app.getString(R.string.getWebinartuiliu_failed), title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    /**
     * NO_URL has the push flag but no stream URL, key or watch URL. The error handler gathers
     * errors that RxJava would otherwise rethrow, and the test requires that there are none.
     */
    @Test
    public void pushFlagWithoutStreamSettingsHidesButton() {
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            audioServers.setShowStream(true);
            CustomMeetingActivity a = enter(true, NO_URL); // isPushVideoSteam 1, liveUrl empty
            // Waiting for the flag proves the server's reply was handled before the asserts run.
            waitFor(() -> a.isPushVideoSteam() == 1);
            assertEquals(List.of(), crashes);
            assertFalse(shown(a, START));
            assertFalse(a.getDialogStartLivestream().isShowing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * The I/O hook is set only after the meeting has started, so only the screen's own requests
     * land on the TestScheduler. They run at triggerActions, after onDestroy, and their failure
     * must not show a dialog.
     */
    @Test
    public void requestsEndWithTheScreen() {
        audioServers.setShowStream(true);
        initSdkBehindLicence();
        audioServers.startMeeting(app, "uid", "Alice", "tok", NO_PUSH, "p1", "");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        TestScheduler io = new TestScheduler(); // holds the screen's requests until the screen is gone
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            openMeetingScreen();
            screen.destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no retry dialog on the destroyed screen
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * OPEN ends about 60 minutes after the first setup, so the delay dialog is due about 45
     * minutes later. After 10 seconds it is too early, and 45 more minutes passes the 15-minute
     * mark. The 'no' button dismisses it.
     */
    @Test
    public void concurrencyCountdownShowsFifteenMinutesBeforeEnd() {
        BizVideoService.getInstance(app).setConCurrenceMeeingShowImg(true);
        CustomMeetingActivity a = enter(true, OPEN); // ends in 60 min
        waitFor(() -> a.getMsgConcurrency().getText().length() > 0);
        assertEquals(app.getString(R.string.dialog_delay, 15), a.getMsgConcurrency().getText().toString());
        idle(Duration.ofSeconds(10));
        assertFalse(a.getDialogConcurrencyRemaindTime().isShowing());
        idle(Duration.ofMinutes(45));
        assertTrue(a.getDialogConcurrencyRemaindTime().isShowing());
        a.getDelayno().performClick();
        assertFalse(a.getDialogConcurrencyRemaindTime().isShowing());
    }

    @Test
    public void endReminderSnackbarPromptTextAndFailureAlert() {
        audioServers.setDisablePromptTime(true);
        CustomMeetingActivity a = enter(true, OPEN);
        // The countdown is filled in once the end time has been fetched.
        waitFor(() -> a.getCountdown() > 0);
        long seconds = a.getCountdown(); // remaind_time: 5 minutes before the end
        // With the end at most 60 minutes away and the reminder 5 minutes before it, the countdown
        // is at most 3300 seconds.
        assertTrue(seconds <= 55 * 60);
        Snackbar bar = a.getSnackbar();
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Idling to one second before the countdown, then two seconds more, brackets the moment
        // the snackbar appears.
        idle(Duration.ofSeconds(seconds - 1));
        assertFalse(bar.isShown());
        idle(Duration.ofSeconds(2));
        assertTrue(bar.isShown());
        assertEquals(app.getString(R.string.toast_end_of_the_meeting_reminding, 5), text.getText().toString());

        audioServers.setPromptText("Time to wrap up");
        ims().reclaimHost(); // a host change asks again
        // The new text is fetched on a real thread after the host change, so each round advances
        // virtual time by a minute until the snackbar shows it.
        waitFor(() -> {
            idle(Duration.ofMinutes(1));
            return "Time to wrap up".equals(text.getText().toString());
        });
        assertTrue(bar.isShown());

        // Builds an observer on the screen and fails it, which must show the remaining-time
        // failure alert.
        new ConfRemaindTimeObserver(a).onError(new IOException("x")); // as RxJava reports a failed request
        assertEquals(app.getString(R.string.getconfremaindtime_failed), title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    /**
     * First, demoting the own user while the start dialog is up makes 'yes' fail: a retry alert,
     * no progress bar and no URL. After host is reclaimed the dialog returns.
     */
    @Test
    public void liveStreamStartStopAndNoPermission() {
        audioServers.setShowStream(true);
        CustomMeetingActivity a = enter(true, OPEN);
        waitFor(() -> a.getDialogStartLivestream().isShowing());
        InMeetingLiveStreamController live = ims().getInMeetingLiveStreamController();

        ims().makeHost(ims().userJoin("Bob")); // no longer host while the dialog is up
        shadowOf(Looper.getMainLooper()).idle();
        a.getStartLiveStream().performClick();
        assertEquals(app.getString(R.string.failed_livestream_tryagain), message());
        assertFalse(shown(a, R.id.progressBar2));
        assertEquals(null, live.getStreamingURL());

        ims().reclaimHost();
        waitFor(() -> a.getDialogStartLivestream().isShowing());
        // The URL, key and watch URL are the OPEN meeting's properties from the base data. The
        // progress bar stays up until the looper delivers the success status, which then hides
        // both it and the start button.
        a.getStartLiveStream().performClick(); // yes: starts as the start button does
        assertFalse(a.getDialogStartLivestream().isShowing());
        assertEquals("rtmp://127.0.0.1/live", live.getStreamingURL());
        assertEquals("k1", live.getStreamingKey());
        assertEquals("http://127.0.0.1/watch", live.getBroadcastURL());
        assertTrue(shown(a, R.id.progressBar2));
        shadowOf(Looper.getMainLooper()).idle(); // StartSuccessed
        assertFalse(shown(a, R.id.progressBar2));
        assertFalse(shown(a, START));

        a.findViewById(R.id.tv_livestreamStop).performClick();
        // The ended status shows the failure toast and brings the start button back.
        shadowOf(Looper.getMainLooper()).idle(); // StartFailedOrEnded
        assertEquals(app.getString(R.string.failed_to_livestream), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a, START));
    }

    @Test
    public void screensItOpens() {
        CustomMeetingActivity a = enter(true, OPEN);
        long bob = ims().userJoin("Bob");
        a.findViewById(R.id.buttonAudience).performClick();
        // The audience intent carries the meeting number under "MeetingNo". The list then holds
        // the host first and the joined user second.
        Intent audience = shadowOf(app).peekNextStartedActivity();
        assertEquals(OPEN, audience.getStringExtra("MeetingNo"));
        ListView list = openNext(AudienceActivity.class).findViewById(R.id.audience_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Alice", list.getAdapter().getItem(0));
        assertEquals("Bob", list.getAdapter().getItem(1));

        a.findViewById(R.id.buttonComment).performClick();
        CommentActivity comment = openNext(CommentActivity.class);
        List<InMeetingChatMessage> got = new ArrayList<>();
        audioServers.addBizConfInMeetingServiceListener(got::add);
        ((Spinner) comment.findViewById(R.id.comment_user)).setSelection(1);
        EditText text = comment.findViewById(R.id.comment_text);
        View send = comment.findViewById(R.id.comment_send);
        // Sending empty text sends nothing, so exactly one message is heard after "hi".
        send.performClick(); // empty text: nothing sent
        text.setText("hi");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(bob, got.get(0).getReceiverUserId());
        assertEquals("hi", got.get(0).getContent());

        a.findViewById(R.id.tv_chatmessage).performClick();
        ChatMessageActivity chat = openNext(ChatMessageActivity.class);
        // Typing still uses the comment screen's views. The chat screen shows what was sent as
        // "name: text" lines, each ending in a newline.
        text.setText("yo");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alice: yo\n", ((TextView) chat.findViewById(R.id.chat_messages)).getText().toString());
        assertEquals("yo", got.get(1).getContent()); // the app's listener hears it too

        a.findViewById(R.id.tv_livestream).performClick();
        LiveStreamActivity status = openNext(LiveStreamActivity.class);
        assertFalse(shown(a, START));
        // The status screen shows the status enum's name, and the meeting screen also reacts to it
        // by showing the start button again.
        audioServers.stopLiveStream();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MobileRTCLiveStreamStatus_StartFailedOrEnded",
                ((TextView) status.findViewById(R.id.live_stream_status)).getText().toString());
        assertTrue(shown(a, START)); // the meeting screen hears the status too
    }

    /**
     * Entered as attendee. The handler is called only once both a name and an email are set, so
     * the first request registers nothing and the second registers one "name|email" entry.
     */
    @Test
    public void webinarRegistrationWithNameAndEmail() {
        CustomMeetingActivity a = enter(false, OPEN);
        List<String> registered = new ArrayList<>();
        InMeetingEventHandler handler = (name, email, remember) -> registered.add(name + "|" + email);
        audioServers.setWebinarName("Ann");
        a.onJoinWebinarNeedUserNameAndEmail(handler); // no email yet
        assertTrue(registered.isEmpty());
        audioServers.setWebinarEmail("ann@example.org");
        a.onJoinWebinarNeedUserNameAndEmail(handler);
        assertEquals(List.of("Ann|ann@example.org"), registered);
    }

    /**
     * The viewer-annotation setting is read each time a share starts, so the first share leaves
     * annotation enabled and the second disables it.
     */
    @Test
    public void viewerAnnotationOnShare() {
        enter(true, OPEN);
        long bob = ims().userJoin("Bob");
        ims().getInMeetingShareController().startShare(bob);
        assertFalse(ims().getInMeetingAnnotationController().isViewerAnnotationDisabled());
        audioServers.setDisableViewerAnnotation(true);
        ims().getInMeetingShareController().startShare(bob);
        assertTrue(ims().getInMeetingAnnotationController().isViewerAnnotationDisabled());
    }

    /**
     * With custom errors on, code 0 reaches no listener and code 5 is forwarded. With them off,
     * code 20 shows a toast instead, and the listener gets nothing more.
     */
    @Test
    public void meetingFailureCodeOrToast() {
        List<Integer> errors = new ArrayList<>();
        audioServers.setCustomBizConfMeetingError(true);
        audioServers.addBizConfMeetingErrorListener(errors::add);
        CustomMeetingActivity a = enter(true, OPEN);
        a.onMeetingFail(0, 0);
        a.onMeetingFail(5, 0);
        assertEquals(List.of(5), errors);
        audioServers.setCustomBizConfMeetingError(false);
        a.onMeetingFail(20, 0);
        assertEquals(app.getString(R.string.user_can_joinmeeting), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(5), errors);
    }
}
