// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class InMeetingLiveStreamController {
    public interface InMeetingLiveStreamListener {
        void onLiveStreamStatusChange(MobileRTCLiveStreamStatus status);
    }

    public enum MobileRTCLiveStreamStatus {
        MobileRTCLiveStreamStatus_Connecting, MobileRTCLiveStreamStatus_StartSuccessed,
        MobileRTCLiveStreamStatus_StartFailedOrEnded, MobileRTCLiveStreamStatus_StartTimeout
    }

    private final InMeetingService service;
    private final List<InMeetingLiveStreamListener> listeners = new ArrayList<>();
    private String streamingURL;
    private String streamingKey;
    private String broadcastURL;

    InMeetingLiveStreamController(InMeetingService service) { this.service = service; }
    public void addListener(InMeetingLiveStreamListener listener) { ZoomSDK.add(listeners, listener); }
    public void removeListener(InMeetingLiveStreamListener listener) { listeners.remove(listener); }

    /** Host or co-host only; StartSuccessed follows on the main looper. */
    public MobileRTCSDKError startLiveStreamWithStreamingURL(String url, String key, String broadcastUrl) {
        // Unlike the SDK, which sends the meeting to the given streaming server, this stub only
        // keeps the three strings and posts StartSuccessed, so no stream is ever sent anywhere.
        InMeetingUserInfo me = service.getMyUserInfo();
        if (me == null || me.role == InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        streamingURL = url;
        streamingKey = key;
        broadcastURL = broadcastUrl;
        report(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopLiveStream() {
        report(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    private void report(MobileRTCLiveStreamStatus status) {
        ZoomSDK.post(() -> {
            for (InMeetingLiveStreamListener l : ZoomSDK.copy(listeners)) {
                l.onLiveStreamStatusChange(status);
            }
        });
    }

    public String getStreamingURL() { return streamingURL; }
    public String getStreamingKey() { return streamingKey; }
    public String getBroadcastURL() { return broadcastURL; }
}
