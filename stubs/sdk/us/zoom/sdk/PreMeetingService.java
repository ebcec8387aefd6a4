// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class PreMeetingService {
    private final DirectShareService directShareService = new DirectShareService();

    PreMeetingService() { }

    public DirectShareService getDirectShareService() { return directShareService; }
}
