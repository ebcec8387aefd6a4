// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import us.zoom.sdk.InMeetingUserInfo.InMeetingUserRole;

/** The meeting under way: its number, its users and their roles, and the controllers. */
public class InMeetingService {
    private final ZoomSDK sdk;
    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private final InMeetingVideoController videoController = new InMeetingVideoController();
    private final InMeetingChatController chatController = new InMeetingChatController(this);
    private final InMeetingLiveStreamController liveStreamController = new InMeetingLiveStreamController(this);
    private final InMeetingShareController shareController = new InMeetingShareController();
    private final InMeetingAnnotationController annotationController = new InMeetingAnnotationController();
    private long meetingNumber;
    private long myUserId;
    private long nextUserId = 1;
    private boolean locked;

    InMeetingService(ZoomSDK sdk) { this.sdk = sdk; }

    /** Who starts the meeting is its host, a joiner an attendee. */
    void begin(String meetingNo, String displayName, boolean host) {
        end();
        try {
            meetingNumber = Long.parseLong(meetingNo.trim());
        } catch (RuntimeException e) {
            meetingNumber = 0;
        }
        myUserId = addUser(displayName, host ? InMeetingUserRole.USERROLE_HOST : InMeetingUserRole.USERROLE_ATTENDEE);
    }

    void end() {
        users.clear();
        meetingNumber = 0;
        myUserId = 0;
        locked = false;
    }

    private long addUser(String name, InMeetingUserRole role) {
        long id = nextUserId++;
        users.put(id, new InMeetingUserInfo(id, name == null ? "" : name, role));
        return id;
    }

    public void addListener(InMeetingServiceListener listener) { ZoomSDK.add(listeners, listener); }

    public void removeListener(InMeetingServiceListener listener) { listeners.remove(listener); }

    void notifyListeners(Consumer<InMeetingServiceListener> call) {
        for (InMeetingServiceListener l : ZoomSDK.copy(listeners)) {
            call.accept(l);
        }
    }

    public long getCurrentMeetingNumber() { return meetingNumber; }

    public long getMyUserID() { return myUserId; }

    public InMeetingUserInfo getMyUserInfo() { return users.get(myUserId); }

    public boolean isMeetingHost() {
        InMeetingUserInfo me = getMyUserInfo();
        return me != null && me.role == InMeetingUserRole.USERROLE_HOST;
    }

    public List<Long> getInMeetingUserList() { return new ArrayList<>(users.keySet()); }

    public InMeetingUserInfo getUserInfoById(long userId) { return users.get(userId); }

    /** Stand-in hook: another participant joins; the listeners hear onMeetingUserJoin. */
    public long userJoin(String name) {
        long id = addUser(name, InMeetingUserRole.USERROLE_ATTENDEE);
        notifyListeners(l -> l.onMeetingUserJoin(Collections.singletonList(id)));
        return id;
    }

    /** Stand-in hook: a participant leaves; the listeners hear onMeetingUserLeave. */
    public void userLeave(long userId) {
        if (users.remove(userId) != null) {
            notifyListeners(l -> l.onMeetingUserLeave(Collections.singletonList(userId)));
        }
    }

    /** Host only: hands the host role to another user. */
    public MobileRTCSDKError makeHost(long userId) {
        InMeetingUserInfo user = users.get(userId);
        if (!isMeetingHost() || user == null) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        setHost(user);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** Takes the host role back for me. */
    public MobileRTCSDKError reclaimHost() {
        // Any user in the meeting takes the host role here, with no check that they may; in the
        // SDK only a user entitled to reclaim host can do so.
        InMeetingUserInfo me = getMyUserInfo();
        if (me == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        setHost(me);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    private void setHost(InMeetingUserInfo user) {
        for (InMeetingUserInfo u : users.values()) {
            if (u.role == InMeetingUserRole.USERROLE_HOST) {
                u.role = InMeetingUserRole.USERROLE_ATTENDEE;
            }
        }
        user.role = InMeetingUserRole.USERROLE_HOST;
        notifyListeners(l -> l.onMeetingHostChanged(user.getUserId()));
    }

    public MobileRTCSDKError assignCohost(long userId) {
        return changeRole(userId, InMeetingUserRole.USERROLE_ATTENDEE, InMeetingUserRole.USERROLE_COHOST);
    }

    public MobileRTCSDKError revokeCohost(long userId) {
        return changeRole(userId, InMeetingUserRole.USERROLE_COHOST, InMeetingUserRole.USERROLE_ATTENDEE);
    }

    /** Host only. */
    private MobileRTCSDKError changeRole(long userId, InMeetingUserRole from, InMeetingUserRole to) {
        InMeetingUserInfo user = users.get(userId);
        if (!isMeetingHost() || user == null) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (user.role != from) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        user.role = to;
        notifyListeners(l -> l.onMeetingCoHostChanged(userId));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** Renames myself, or anyone when I am host. */
    public boolean changeName(String name, long userId) {
        InMeetingUserInfo user = users.get(userId);
        if (user == null || (userId != myUserId && !isMeetingHost())) {
            return false;
        }
        user.userName = name;
        notifyListeners(l -> l.onUserNameChanged(userId, name));
        return true;
    }

    public MobileRTCSDKError lockMeeting(boolean lock) {
        // Any user may lock or unlock here, host or not, and the flag changes nothing else in this
        // stub (userJoin ignores it); the SDK reserves locking to the host and co-hosts.
        locked = lock;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMeetingLocked() { return locked; }

    public void leaveCurrentMeeting(boolean end) { sdk.getMeetingService().leaveCurrentMeeting(end); }

    public InMeetingAudioController getInMeetingAudioController() { return audioController; }

    public InMeetingVideoController getInMeetingVideoController() { return videoController; }

    public InMeetingChatController getInMeetingChatController() { return chatController; }

    public InMeetingLiveStreamController getInMeetingLiveStreamController() { return liveStreamController; }

    public InMeetingShareController getInMeetingShareController() { return shareController; }

    public InMeetingAnnotationController getInMeetingAnnotationController() { return annotationController; }
}
