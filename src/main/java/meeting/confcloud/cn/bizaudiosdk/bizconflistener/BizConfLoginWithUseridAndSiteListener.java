/*
 * Receives login results as a code with a message, and logout with a message.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizConfLoginWithUseridAndSiteListener {
    void loginWithUserAndSiteSuccess(int result, String message);

    void loginWithUserAndSiteFail(int result, String message);

    void logoutWithUserAndSiteSuccess(String message);
}
