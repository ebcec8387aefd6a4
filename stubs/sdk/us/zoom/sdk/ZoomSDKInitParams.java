// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String appKey;
    public String appSecret;
    public String jwtToken;
    public String domain;
    public int logSize;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
}
