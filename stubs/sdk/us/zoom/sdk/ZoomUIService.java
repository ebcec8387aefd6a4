// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class ZoomUIService {
    private boolean minimizeMeetingEnabled;
    private ZoomUIDelegate zoomUIDelegate;

    ZoomUIService() { }

    public void enableMinimizeMeeting(boolean enable) { minimizeMeetingEnabled = enable; }

    public boolean isMinimizeMeetingEnabled() { return minimizeMeetingEnabled; }

    /** The delegate asked by the meeting screen's end control. */
    public void setZoomUIDelegate(ZoomUIDelegate delegate) { zoomUIDelegate = delegate; }

    public ZoomUIDelegate getZoomUIDelegate() { return zoomUIDelegate; }
}
