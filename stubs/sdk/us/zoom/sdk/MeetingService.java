// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {
    /** onMeetingLeaveComplete reasons: this user left, or this host ended the meeting for all. */
    public static final long LEAVE_REASON_LEFT = 1;
    public static final long LEAVE_REASON_ENDED_FOR_ALL = 2;

    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private final List<DialOutStatusListener> dialOutListeners = new ArrayList<>();
    private final InviteRoomSystemHelper inviteRoomSystemHelper;
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private MeetingParams lastParams;
    private MeetingOptions lastOptions;
    private String webUrl;
    private boolean dialOutInProgress;
    private MeetingActivity meetingActivity;

    MeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
        inviteRoomSystemHelper = new InviteRoomSystemHelperImpl(sdk);
    }

    public void addListener(MeetingServiceListener listener) { ZoomSDK.add(listeners, listener); }

    public void removeListener(MeetingServiceListener listener) { listeners.remove(listener); }

    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        return open(context, params, options, params.displayName, true);
    }

    public int startMeetingWithParams(Context context, StartMeetingParams4NormalUser params, StartMeetingOptions options) {
        return open(context, params, options, sdk.getLoginName(), true);
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        return open(context, params, options, params.displayName, false);
    }

    /** Keeps params and options, enters CONNECTING and opens the app's meeting screen. */
    private int open(Context context, MeetingParams params, MeetingOptions options, String name, boolean host) {
        lastParams = params;
        lastOptions = options;
        sdk.getInMeetingService().begin(params.meetingNo, name, host);
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        Intent intent = new Intent(MeetingActivity.ACTION_MEETING).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Always 0 here, with no check of the SDK's state or the meeting number; the SDK returns
        // an error code when a start or join cannot begin.
        return 0;
    }

    /** Reports the leave reason, moves the meeting to IDLE and closes the open meeting screen. */
    public void leaveCurrentMeeting(boolean end) {
        if (status != MeetingStatus.MEETING_STATUS_IDLE) {
            InMeetingService meeting = sdk.getInMeetingService();
            long reason = end && meeting.isMeetingHost() ? LEAVE_REASON_ENDED_FOR_ALL : LEAVE_REASON_LEFT;
            meeting.notifyListeners(l -> l.onMeetingLeaveComplete(reason));
            meeting.end();
            setStatus(MeetingStatus.MEETING_STATUS_IDLE);
        }
        if (meetingActivity != null) {
            meetingActivity.finish();
        }
    }

    void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        for (MeetingServiceListener l : ZoomSDK.copy(listeners)) {
            l.onMeetingStatusChanged(newStatus, 0, 0);
        }
    }

    public MeetingStatus getMeetingStatus() { return status; }

    public MeetingParams getLastParams() { return lastParams; }

    public MeetingOptions getLastOptions() { return lastOptions; }

    /** The meeting screen now open, or null. */
    public MeetingActivity getMeetingActivity() { return meetingActivity; }

    void setMeetingActivity(MeetingActivity activity) { meetingActivity = activity; }

    void clearMeetingActivity(MeetingActivity activity) {
        if (meetingActivity == activity) {
            meetingActivity = null;
        }
    }

    public boolean handZoomWebUrl(String url) {
        // Only keeps the URL and reports success; the SDK uses such a link to join or start the
        // meeting it names, which this stub never does.
        webUrl = url;
        return true;
    }

    public String getWebUrl() { return webUrl; }

    public void addDialOutListener(DialOutStatusListener listener) { ZoomSDK.add(dialOutListeners, listener); }

    public void removeDialOutListener(DialOutStatusListener listener) { dialOutListeners.remove(listener); }

    /** Reports CALLING and RINGING at once, ACCEPTED once the main looper runs (unless cancelled first). */
    public boolean dialOutUser(String number, String name, boolean bridges) {
        if (number == null || number.isEmpty() || dialOutInProgress) {
            return false;
        }
        // No phone call is placed in this stub; the statuses are only reported to the dial-out
        // listeners.
        dialOutInProgress = true;
        dialOut(DialOutStatusListener.STATUS_CALLING);
        dialOut(DialOutStatusListener.STATUS_RINGING);
        ZoomSDK.post(() -> {
            if (dialOutInProgress) {
                dialOutInProgress = false;
                dialOut(DialOutStatusListener.STATUS_ACCEPTED);
            }
        });
        return true;
    }

    public boolean isDialOutInProgress() { return dialOutInProgress; }

    public boolean cancelDialOut(boolean bridges) {
        if (!dialOutInProgress) {
            return false;
        }
        dialOutInProgress = false;
        dialOut(DialOutStatusListener.STATUS_CANCELED);
        return true;
    }

    private void dialOut(int dialStatus) {
        for (DialOutStatusListener l : ZoomSDK.copy(dialOutListeners)) {
            l.onDialOutStatusChanged(dialStatus);
        }
    }

    public InviteRoomSystemHelper getInviteRoomSystemHelper() { return inviteRoomSystemHelper; }
}
