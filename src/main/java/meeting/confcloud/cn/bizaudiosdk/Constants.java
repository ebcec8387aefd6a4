package meeting.confcloud.cn.bizaudiosdk;

// AudioServers implements this; no constant in it is used yet.
public interface Constants {
}
