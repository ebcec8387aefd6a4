// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public interface DialOutStatusListener {
    int STATUS_CALLING = 1;
    int STATUS_RINGING = 2;
    int STATUS_ACCEPTED = 3;
    int STATUS_CANCELED = 4;

    void onDialOutStatusChanged(int status);
}
