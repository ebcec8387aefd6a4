package meeting.confcloud.cn.bizaudiosdk.activity

/**
 * Holds the meeting screen for VisibleLiveStreamClickListener, which dismisses its
 * start-livestream dialog.
 */
class VisibleLiveStreamHandler(val activity: CustomMeetingActivity)
