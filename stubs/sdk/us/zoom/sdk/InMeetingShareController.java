// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class InMeetingShareController {
    public interface InMeetingShareListener {
        void onShareActiveUser(long userId);
        void onShareUserReceivingStatus(long userId);
    }

    private final List<InMeetingShareListener> listeners = new ArrayList<>();

    InMeetingShareController() { }
    public void addListener(InMeetingShareListener listener) { ZoomSDK.add(listeners, listener); }
    public void removeListener(InMeetingShareListener listener) { listeners.remove(listener); }

    /** Stand-in hook: a participant starts sharing; the listeners hear onShareActiveUser. */
    public void startShare(long userId) {
        for (InMeetingShareListener l : ZoomSDK.copy(listeners)) {
            l.onShareActiveUser(userId);
        }
    }
}
