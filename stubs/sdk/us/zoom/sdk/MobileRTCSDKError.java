// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public enum MobileRTCSDKError { SDKERR_SUCCESS, SDKERR_WRONG_USEAGE, SDKERR_NO_PERMISSION, SDKERR_OTHER_ERROR }
