// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface ZoomUIDelegate {
    boolean onClickEndButton();
    boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> menuList);
    void afterMeetingMinimized(Activity activity);
}
