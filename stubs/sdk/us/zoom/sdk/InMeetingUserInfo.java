// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingUserInfo {
    public enum InMeetingUserRole { USERROLE_HOST, USERROLE_COHOST, USERROLE_ATTENDEE }

    private final long userId;
    String userName;
    InMeetingUserRole role;

    InMeetingUserInfo(long userId, String userName, InMeetingUserRole role) {
        this.userId = userId;
        this.userName = userName;
        this.role = role;
    }

    public long getUserId() { return userId; }

    public String getUserName() { return userName; }

    public InMeetingUserRole getInMeetingUserRole() { return role; }
}
