// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class StartMeetingParams4NormalUser extends MeetingParams { }
