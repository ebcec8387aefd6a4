// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's meeting screen, opened by the action below. Once the subclass's onCreate has run
 * (posted on the main looper) the meeting is INMEETING and onMeetingConnected() is called.
 */
public abstract class MeetingActivity extends Activity {
    public static final String ACTION_MEETING = "us.zoom.sdk.action.MEETING";

    protected abstract int getLayout();

    protected void onMeetingConnected() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        meetingService.setMeetingActivity(this);
        ZoomSDK.post(() -> {
            if (!isFinishing() && !isDestroyed()) {
                meetingService.setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
                onMeetingConnected();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomSDK.getInstance().getMeetingService().clearMeetingActivity(this);
    }

    /** The meeting's end control: the registered delegate may take the click, else the meeting is left. */
    @Override
    public void onBackPressed() {
        ZoomUIDelegate delegate = ZoomSDK.getInstance().getZoomUIService().getZoomUIDelegate();
        if (delegate != null && delegate.onClickEndButton()) {
            return;
        }
        ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(false);
        finish();
    }
}
