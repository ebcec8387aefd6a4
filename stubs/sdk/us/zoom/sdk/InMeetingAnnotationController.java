// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingAnnotationController {
    private boolean viewerAnnotationDisabled;

    InMeetingAnnotationController() { }

    public MobileRTCSDKError disableViewerAnnotation(boolean disable) {
        viewerAnnotationDisabled = disable;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isViewerAnnotationDisabled() { return viewerAnnotationDisabled; }
}
