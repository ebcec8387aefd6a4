package meeting.confcloud.cn.bizaudiosdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

public class SmokeTest extends MeetingTestBase {
    @Test
    public void startMeetingOpensScreen() {
        initSdkBehindLicence();
        audioServers.startMeeting(app, "uid", "Alice", "tok", OPEN, "p1", "");
        openMeetingScreen();
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().getMeetingService().getMeetingStatus());
    }
}
