/*
 * Drives AudioServers through the calls an app makes, then checks what reached ZoomSDK's meeting
 * service, in-meeting service and settings helper, or what the registered listeners recorded into
 * lists. Results that arrive later are awaited through waitFor on a condition. Synchronous ones
 * are asserted at once, sometimes after idling the main looper. The last tests each show one rule
 * under which a request stops before it reaches the SDK.
 */
package meeting.confcloud.cn.bizaudiosdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.zoom.sdk.InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE;
import static us.zoom.sdk.InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST;
import static us.zoom.sdk.InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST;
import static us.zoom.sdk.MeetingStatus.MEETING_STATUS_IDLE;
import static us.zoom.sdk.MeetingStatus.MEETING_STATUS_INMEETING;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import meeting.confcloud.cn.bizaudiosdk.activity.CustomMeetingActivity;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfLoginWithUseridAndSiteListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizMeetingFinishedListener;
import meeting.confcloud.cn.bizaudiosdk.menum.BizconfMeetingStatus;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import us.zoom.sdk.*;
import us.zoom.sdk.InMeetingLiveStreamController.MobileRTCLiveStreamStatus;

/** The library calls an app makes on AudioServers, and the rules they rest on. */
public class AudioServersTest extends MeetingTestBase {

    /**
     * Fetched from ZoomSDK on each use rather than cached, so assertions read the service as it is
     * now.
     */
    private static MeetingService ms() {
        return ZoomSDK.getInstance().getMeetingService();
    }

    private static InMeetingService ims() {
        return ZoomSDK.getInstance().getInMeetingService();
    }

    /**
     * Authorizes the SDK, starts meeting OPEN as Alice with participant id p1, and returns the
     * opened screen so that tests such as ownEndButtonTakesTheClick can press back on it.
     */
    private CustomMeetingActivity openMeeting() {
        initSdkBehindLicence();
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        return openMeetingScreen();
    }

    /**
     * Registers a login listener that writes each callback as one string ("ok 0", "fail" with code
     * and message, or the logout message) and returns the list it keeps filling.
     */
    private List<String> loginListener() {
        List<String> got = new ArrayList<>();
        audioServers.addBizConfLoginWithUseridAndSiteListener(new BizConfLoginWithUseridAndSiteListener() {
            public void loginWithUserAndSiteSuccess(int result, String message) { got.add("ok " + result); }
            public void loginWithUserAndSiteFail(int result, String message) { got.add("fail " + result + " " + message); }
            public void logoutWithUserAndSiteSuccess(String message) { got.add(message); }
        });
        return got;
    }

    @Test
    public void authSdkRefusedThenSdkInitPassesCodeAndRegistersMeetingListener() {
        List<Long> values = new ArrayList<>();
        // Action codes and their values go into two lists kept in step, so index n of each belongs
        // to the same event.
        audioServers.addActionListener((action, value) -> { actions.add((long) action); values.add(value); });
        List<BizconfMeetingStatus> statuses = new ArrayList<>();
        audioServers.bizConfMeetingServiceListener = (status, e, i) -> statuses.add(status);
        // Authorization is refused once, reported as action 2 with value 101. After that the SDK
        // initializes and reports action 0 with value 0.
        initSdkBehindLicence();
        assertEquals(List.of(2L, 0L), actions);
        assertEquals(List.of(101L, 0L), values);
        assertTrue(audioServers.isInitialized());
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        // Reaching CONNECTING shows that the meeting status listener was hooked up during SDK
        // init.
        waitFor(() -> statuses.contains(BizconfMeetingStatus.MEETING_STATUS_CONNECTING));
        audioServers.onZoomAuthIdentityExpired();
        // Identity expiry arrives as the third action, 10004, after the two from authorization.
        assertEquals(10004L, (long) actions.get(2));
    }

    @Test
    public void startMeetingHandsSetterOptionsToSdkAndOpensScreen() {
        audioServers.setNo_invite(true);
        audioServers.setDisableTopBar(true);
        audioServers.setDisableBottomBar(true);
        audioServers.setDisableCallIn(true);
        audioServers.setDisableCallOut(true);
        audioServers.setDisableDriverMode(true);
        audioServers.setMeetingSettingConnectAudio(true);
        audioServers.setCustomBizConfMeetingError(true);
        audioServers.setCustomBizConfMeetingEndReason(true);
        audioServers.setMeetingViewOptions(3);
        audioServers.setInviteOptions_DATA(5);
        openMeeting();
        // Each true setter lands on its flag: setDisableTopBar on no_titlebar, setDisableBottomBar
        // on no_bottom_toolbar, setDisableCallIn and setDisableCallOut on the two phone dial
        // flags, setMeetingSettingConnectAudio on no_audio, and the two custom settings on the
        // error and end message flags.
        StartMeetingOptions o = (StartMeetingOptions) ms().getLastOptions();
        assertEquals(List.of(true, true, true, true, true, true, true, true, true), List.of(o.no_invite, o.no_titlebar,
                o.no_bottom_toolbar, o.no_dial_in_via_phone, o.no_dial_out_to_phone, o.no_driving_mode, o.no_audio,
                o.no_meeting_error_message, o.no_meeting_end_message));
        // The view and invite options pass through as given, 3 and 5, and p1 becomes
        // participant_id.
        assertEquals(List.of(3, 5, "p1"), List.of(o.meeting_views_options, o.invite_options, o.participant_id));
        StartMeetingParamsWithoutLogin p = (StartMeetingParamsWithoutLogin) ms().getLastParams();
        // startMeeting's arguments map to user id uid, display name Alice, token tok and meeting
        // number OPEN.
        assertEquals(List.of(OPEN, "uid", "Alice", "tok"), List.of(p.meetingNo, p.userId, p.displayName, p.zoomAccessToken));
    }

    @Test
    public void startMeetingWaterMarkStartsAsNormalUser() {
        initSdkBehindLicence();
        audioServers.startMeetingWaterMark(app, "Wendy", OPEN, "u3");
        waitFor(() -> ms().getLastParams() != null);
        // The watermark start takes the normal-user path, StartMeetingParams4NormalUser, rather
        // than the without-login one.
        assertTrue(ms().getLastParams() instanceof StartMeetingParams4NormalUser);
        assertEquals(OPEN, ms().getLastParams().meetingNo);
    }

    @Test
    public void joinMeetingAsAttendeeWithWebinarTokenIsLogged() {
        initSdkBehindLicence();
        audioServers.setWebinar_token("wt4");
        audioServers.setMeetingSettingCloseCamera(true);
        audioServers.joinMeeting(app, "Bob4", OPEN, "u4", "at4");
        waitFor(() -> ms().getLastParams() != null);
        JoinMeetingOptions o = (JoinMeetingOptions) ms().getLastOptions();
        assertEquals("wt4", o.webinar_token);
        assertTrue(o.no_video);
        // The webinar token reaches both the join options and the web URL, and
        // setMeetingSettingCloseCamera becomes no_video.
        assertTrue(ms().getWebUrl().contains("wt4"));
        assertEquals("Bob4", ((JoinMeetingParams) ms().getLastParams()).displayName);
        assertEquals(USERROLE_ATTENDEE, ims().getMyUserInfo().getInMeetingUserRole());
        // Joining also sends a join entry with the meeting number and name to the operation log,
        // and that entry arrives later.
        waitFor(() -> api.operationLog().stream().anyMatch(m -> "join".equals(m.get("action"))
                && OPEN.equals(m.get("meetingNumber")) && "Bob4".equals(m.get("userName"))));
    }

    @Test
    public void joinMeetingWithPasswordPassesPassword() {
        initSdkBehindLicence();
        // In the six-argument form, the fourth argument, pw5, is the password.
        audioServers.joinMeeting(app, "Carol", OPEN, "pw5", "u5", "at5");
        waitFor(() -> ms().getLastParams() != null);
        assertEquals("pw5", ((JoinMeetingParams) ms().getLastParams()).password);
    }

    @Test
    public void loginAndLogoutWithUserIdAndSite() {
        initSdkBehindLicence();
        List<String> got = loginListener();
        audioServers.loginWithUserIdAndSite(app, "u1", "site1");
        waitFor(() -> !got.isEmpty());
        // A successful login is reported as result 0 and leaves the SDK logged in.
        assertEquals(List.of("ok 0"), got);
        assertTrue(ZoomSDK.getInstance().isLoggedIn());
        // Logout is reported during the call itself, so the next assertion runs straight after it
        // without waiting.
        audioServers.logoutWithUserIdAndSite();
        assertEquals(List.of("ok 0", "logout success"), got);
        assertFalse(ZoomSDK.getInstance().isLoggedIn());
    }

    @Test
    public void dialOutReportsStatusAndCanBeCancelled() {
        List<Integer> got = new ArrayList<>();
        audioServers.addDialOutListener(got::add);
        assertTrue(audioServers.dialOutUser("5551", "Dan", false));
        // A pending call can be cancelled once; a second cancel finds nothing pending and returns
        // false.
        assertTrue(audioServers.cancelDialOut(false));
        assertFalse(audioServers.cancelDialOut(false));
        assertTrue(audioServers.dialOutUser("5552", "Eve", false));
        // Idling the main looper delivers the rest. The first call went calling, ringing,
        // canceled; the second went calling, ringing, accepted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialOutStatusListener.STATUS_CALLING, DialOutStatusListener.STATUS_RINGING,
                DialOutStatusListener.STATUS_CANCELED, DialOutStatusListener.STATUS_CALLING,
                DialOutStatusListener.STATUS_RINGING, DialOutStatusListener.STATUS_ACCEPTED), got);
    }

    @Test
    public void inMeetingControlsReachTheMeeting() {
        openMeeting();
        InMeetingService ims = ims();
        audioServers.muteMyAudio(true);
        audioServers.muteMyVideo(true);
        audioServers.setLockMeeting(true);
        audioServers.setMuteOnEntry(true);
        assertEquals(List.of(true, true, true, true), List.of(ims.getInMeetingAudioController().isMyAudioMuted(),
                ims.getInMeetingVideoController().isMyVideoMuted(), ims.isMeetingLocked(),
                ims.getInMeetingAudioController().isMuteOnEntryOn()));
        // userJoin returns the new user's id, and the id list holds this user's own id first and
        // then Zed's.
        long other = ims.userJoin("Zed");
        assertEquals(List.of(ims.getMyUserID(), other), audioServers.getInMeetingUserIdList());
        assertEquals("Zed", audioServers.getInMeetingUsername(other));
        audioServers.assignCohost(other);
        assertEquals(USERROLE_COHOST, ims.getUserInfoById(other).getInMeetingUserRole());
        audioServers.revokeCohost(other);
        assertEquals(USERROLE_ATTENDEE, ims.getUserInfoById(other).getInMeetingUserRole());
        audioServers.makeHost(other);
        assertEquals(USERROLE_HOST, ims.getUserInfoById(other).getInMeetingUserRole());
        // Handing host to Zed takes it from this user until reclaimHost gives it back.
        assertFalse(ims.isMeetingHost());
        audioServers.reclaimHost();
        assertTrue(ims.isMeetingHost());
        // Leaving with true brings the meeting service back to idle.
        audioServers.leaveCurrentMeeting(true);
        assertEquals(MEETING_STATUS_IDLE, ms().getMeetingStatus());
    }

    @Test
    public void meetingSettingsReachSdk() {
        audioServers.setMuteMyMicrophoneWhenJoinMeeting(true);
        audioServers.setAutoConnectVoIPWhenJoinMeeting(true);
        audioServers.setTurnOffMyVideoWhenJoinMeeting(true);
        audioServers.setDIsableVideoShare(true);
        audioServers.setDIsableHintMeeage(true);
        audioServers.setDIsableH323Callout(true);
        audioServers.setDIsableH323Callin(true);
        audioServers.setDIsableCaptionHiddle(true);
        audioServers.setDIsableHostLeaveMeeting(true);
        audioServers.setVideoQuality720p(true);
        MeetingSettingsHelper h = ZoomSDK.getInstance().getMeetingSettingsHelper();
        // The setters map onto these getters: setDIsableVideoShare to
        // isLargeShareVideoSceneEnabled, setDIsableHintMeeage to isNoUserJoinOrLeaveTipEnabled,
        // the two H323 setters to the no-invite room flags, setDIsableCaptionHiddle to
        // isClosedCaptionHidden, setDIsableHostLeaveMeeting to
        // isNoLeaveMeetingButtonForHostEnabled, and setVideoQuality720p to is720pEnabled.
        assertEquals(List.of(true, true, true, true, true, true, true, true, true, true), List.of(
                h.isMuteMyMicrophoneWhenJoinMeeting(), h.isAutoConnectVoIPWhenJoinMeeting(),
                h.isTurnOffMyVideoWhenJoinMeeting(), h.isLargeShareVideoSceneEnabled(), h.isNoUserJoinOrLeaveTipEnabled(),
                h.isNoInviteH323RoomCallOutEnabled(), h.isNoInviteH323RoomCallInEnabled(), h.isClosedCaptionHidden(),
                h.isNoLeaveMeetingButtonForHostEnabled(), h.is720pEnabled()));
    }

    @Test
    public void liveStreamByCallReportsStatusToListener() {
        initSdkBehindLicence();
        List<MobileRTCLiveStreamStatus> got = new ArrayList<>();
        audioServers.addBizInMeetingLiveStreamController(got::add); // before the meeting, as an app does
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        openMeetingScreen();
        long other = ims().userJoin("Zed");
        // Host goes to Zed and back, so the listener that was added before the meeting is shown
        // still hearing statuses after host changes.
        audioServers.makeHost(other);
        audioServers.reclaimHost(); // the screen registers for status again on each host change
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS,
                audioServers.addLiveStreamingURL("rtmp://127.0.0.1/live", "k1", ""));
        // The call returns success at once, while the started status arrives later on the
        // listener.
        waitFor(() -> got.contains(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed));
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, audioServers.stopLiveStream());
        waitFor(() -> got.contains(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded));
    }

    @Test
    public void sentChatReachesChatListener() {
        openMeeting();
        List<InMeetingChatMessage> got = new ArrayList<>();
        audioServers.addBizConfInMeetingServiceListener(got::add);
        long other = ims().userJoin("Zed");
        audioServers.sendChatToUser(other, "hi Zed");
        audioServers.sendChatToGroup(InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All, "hi all");
        waitFor(() -> got.size() == 2);
        // One private and one group message both reach the listener in sending order, and the
        // private one names Zed as its receiver.
        assertEquals(List.of("hi Zed", "hi all"), List.of(got.get(0).getContent(), got.get(1).getContent()));
        assertEquals(other, got.get(0).getReceiverUserId());
    }

    @Test
    public void meetingStatusFinishedAndUserListeners() {
        List<Object> got = new ArrayList<>();
        audioServers.bizConfMeetingServiceListener = (status, e, i) -> got.add(status);
        audioServers.addMeetingFinishedListener(new BizMeetingFinishedListener() {
            public void onMeetingFinished() { got.add("finished"); }
            public void inMeetingStatus() { got.add("in"); }
        });
        // Both listeners are set before the meeting opens, so CONNECTING and INMEETING are
        // recorded, followed by the finished listener's "in".
        openMeeting();
        // Added only after the meeting opens; it records Zed joining and leaving.
        audioServers.addBizInMeetingServiceListener(new BizInMeetingServiceListener() {
            public void getMeetingUserJoin(long userId) { got.add("join " + userId); }
            public void getMeetingUserLeave(long userId) { got.add("leave " + userId); }
        });
        long other = ims().userJoin("Zed");
        ims().userLeave(other);
        // Leaving without ending for all gives IDLE and then "finished", which closes the expected
        // sequence.
        audioServers.leaveCurrentMeeting(false);
        assertEquals(List.of(BizconfMeetingStatus.MEETING_STATUS_CONNECTING, BizconfMeetingStatus.MEETING_STATUS_INMEETING,
                "in", "join " + other, "leave " + other, BizconfMeetingStatus.MEETING_STATUS_IDLE, "finished"), got);
    }

    @Test
    public void leaveAndEndReasonsReachEndReasonListener() {
        List<Long> got = new ArrayList<>();
        audioServers.addBizConfMeetingEndReasonListener(got::add);
        initSdkBehindLicence();
        // Trace: in round one, with custom off, the user leaves and nothing is recorded. In round
        // two, with custom on and got still empty, the user leaves and LEAVE_REASON_LEFT is
        // recorded. In round three, got holds one entry, so the meeting is ended for all and
        // LEAVE_REASON_ENDED_FOR_ALL is recorded.
        for (boolean custom : new boolean[] {false, true, true}) {
            audioServers.setCustomBizConfMeetingEndReason(custom);
            audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
            openMeetingScreen();
            audioServers.leaveCurrentMeeting(!got.isEmpty()); // leave, leave, then end for all
        }
        assertEquals(List.of(MeetingService.LEAVE_REASON_LEFT, MeetingService.LEAVE_REASON_ENDED_FOR_ALL), got);
    }

    @Test
    public void directShareStatusWithCodeReachesListener() {
        List<String> got = new ArrayList<>();
        audioServers.addIDirectShareStatusUpdate((status, handler, code) -> {
            got.add(status + " " + code);
            // The handler is null on some updates. When it is present, the listener answers with
            // the same code, which moves the status on to IN_DIRECT_SHARE_MODE.
            if (handler != null) {
                handler.tryWithPairingCode(code);
            }
        });
        audioServers.setDirectShareService("PAIR14");
        // Every update carries the code given to setDirectShareService, and statuses appear under
        // the BizConfDirectShareStatus names.
        assertEquals(List.of("CONNECTING PAIR14", "NEED_MEETING_ID_OR_PAIRING_CODE PAIR14", "IN_DIRECT_SHARE_MODE PAIR14"), got);
    }

    @Test
    public void roomSystemCallsAnswerAsTheSdkHelper() {
        initSdkBehindLicence();
        audioServers.joinMeeting(app, "Ann", OPEN, "pw15", "u1", "tok");
        openMeetingScreen();
        // Set up after the meeting screen opens and before addEventListener registers the
        // listener.
        audioServers.addBizConfInviteRoomSystemHelper();
        List<String> got = new ArrayList<>();
        audioServers.addEventListener(new InviteRoomSystemListener() {
            public void onPairingResult(long meetingNumber, String pairingCode) { got.add(meetingNumber + " " + pairingCode); }
            public void onCallOutRoomSystem(RoomSystemDevice device) { got.add(device.getName()); }
        });
        // There are no devices before a call-out; calling out a device adds it to the list.
        assertTrue(audioServers.getRoomDevices().isEmpty());
        RoomSystemDevice room = new RoomSystemDevice("Room15", "127.0.0.1");
        assertTrue(audioServers.callOutRoomSystem(room));
        assertEquals(List.of(room), audioServers.getRoomDevices());
        // The pairing code reaches the listener with the meeting number parsed from OPEN, after
        // the call-out's device name.
        assertTrue(audioServers.sendMeetingPairingCode(Long.parseLong(OPEN), "1515"));
        assertEquals(List.of("Room15", OPEN + " 1515"), got);
        // Cancel works once; a second cancel has nothing to cancel and returns false.
        assertTrue(audioServers.cancelCallOutRoomSystem());
        assertFalse(audioServers.cancelCallOutRoomSystem());
        // The H323 password is the one the meeting was joined with, pw15.
        assertEquals("pw15", audioServers.getH323Password());
        assertArrayEquals(ms().getInviteRoomSystemHelper().getH323Address(), audioServers.getH323Address());
    }

    @Test
    public void promptSettingsKeptAcrossRestart() throws Exception {
        audioServers.setDisablePromptTime(true);
        audioServers.setPromptText("Ends in 5 minutes");
        // Clearing the private static audioServers field by reflection makes getInstance build a
        // new object, as after a restart, so the values can only come back from SharedPreferences.
        Field single = AudioServers.class.getDeclaredField("audioServers");
        single.setAccessible(true);
        single.set(null, null);
        AudioServers restarted = AudioServers.getInstance(app);
        assertNotSame(audioServers, restarted);
        assertTrue(restarted.isDisablePromptTime());
        assertEquals("Ends in 5 minutes", restarted.getPromptText());
        // A null prompt text reads back as an empty string.
        restarted.setPromptText(null);
        assertEquals("", restarted.getPromptText());
    }

    @Test
    public void ownEndButtonTakesTheClick() {
        List<Context> clicks = new ArrayList<>();
        audioServers.addBizConfEndButtonClickListener((context, isEnd) -> clicks.add(isEnd ? context : null));
        // With the own end button on, a back press goes to the listener with the screen as context
        // and isEnd true, and the meeting stays in progress.
        audioServers.setEndButtonStatus(true);
        CustomMeetingActivity screen = openMeeting();
        screen.onBackPressed();
        assertEquals(List.of(screen), clicks);
        assertEquals(MEETING_STATUS_INMEETING, ms().getMeetingStatus());
        // With it turned off, a back press leaves the meeting without calling the listener.
        audioServers.setEndButtonStatus(false);
        screen.onBackPressed();
        assertEquals(1, clicks.size());
        assertEquals(MEETING_STATUS_IDLE, ms().getMeetingStatus());
    }

    // rules: no network, SDK not initialized (toast unless disabled), nothing reaches the SDK
    @Test
    public void noNetworkAndSdkNotInitialized() {
        // No active network makes authSdk report 10003 and nothing else.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        audioServers.authSdk("channel1", "key1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(10003L), actions);
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        // With the SDK not initialized, startMeeting shows the auth_fail_cantjoin toast.
        assertEquals(app.getString(R.string.auth_fail_cantjoin), ShadowToast.getTextOfLatestToast());
        // With the prompt disabled, joinMeeting shows no toast, so the count stays at one, and
        // neither call reached the SDK.
        audioServers.setDisableAuthFailedPrompt(true);
        audioServers.joinMeeting(app, "Bob", OPEN, "u", "t");
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ms().getLastParams());
    }

    // rules: checkConfTimeForSdk 201 and 705 go to the info listener with their text, not to the SDK
    @Test
    public void endedAndLateMeetingsGoToInfoListener() {
        initSdkBehindLicence();
        List<String> got = new ArrayList<>();
        audioServers.addBizConfMeetingInfoListener((status, message) -> got.add(status + " " + message));
        audioServers.startMeeting(app, "uid", "Alice", "tok", ENDED, "p1", "");
        audioServers.joinMeeting(app, "Bob", LATE, "u", "t");
        // Both replies arrive later and in no fixed order, so they are compared as a set.
        waitFor(() -> got.size() == 2);
        assertEquals(Set.of("201 " + app.getString(R.string.meeting_is_expired), "705 " + app.getString(R.string.meeting_is_late)),
                new HashSet<>(got));
        // Neither meeting reached the SDK or opened a screen.
        assertNull(ms().getLastParams());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // rule: an empty meeting number is not handed to the SDK
    @Test
    public void emptyMeetingNumberNotStarted() {
        initSdkBehindLicence();
        MeetingSettingsHelper h = ZoomSDK.getInstance().getMeetingSettingsHelper();
        // The empty string is the meeting number argument.
        audioServers.startMeeting(app, "uid", "Alice", "tok", "", "p1", "");
        waitFor(h::isClaimHostWithHostKeyActionEnabled); // the API reply has been handled
        // Once the reply has been handled, the absence of params and of a started activity shows
        // that the empty number went no further.
        assertNull(ms().getLastParams());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // rules: SDK login code 6 (empty login name) to the fail listener; an unknown user only gets a toast
    @Test
    public void loginFailures() {
        initSdkBehindLicence();
        List<String> got = loginListener();
        // u6 makes the SDK answer with code 6, which the fail listener receives with the message
        // 参数无效.
        audioServers.loginWithUserIdAndSite(app, "u6", "site1");
        waitFor(() -> !got.isEmpty());
        assertEquals(List.of("fail 6 参数无效"), got);
        // An unknown user gets only a toast naming it, and the listener list stays at one entry.
        audioServers.loginWithUserIdAndSite(app, "nobody", "site1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unknown user nobody", ShadowToast.getTextOfLatestToast());
        assertEquals(1, got.size());
    }

    // rule: an attendee may not start a live stream
    @Test
    public void attendeeGetsNoLiveStreamPermission() {
        initSdkBehindLicence();
        // Joined through joinMeeting, this user is an attendee, so the live stream is refused with
        // SDKERR_NO_PERMISSION.
        audioServers.joinMeeting(app, "Att", OPEN, "u", "t");
        openMeetingScreen();
        assertEquals(MobileRTCSDKError.SDKERR_NO_PERMISSION, audioServers.addLiveStreamingURL("rtmp://127.0.0.1/live", "k1", ""));
    }
}
