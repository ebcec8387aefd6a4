package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import meeting.confcloud.cn.bizaudiosdk.AudioServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What an app does first with the library: ask for SDK authorization and hear the answer. */
@RunWith(RobolectricTestRunner.class)
public class AuthExample {
    private final StringBuilder heard = new StringBuilder();

    @Test
    public void authorize() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AudioServers audioServers = AudioServers.getInstance(context);
        // 0: SDK ready; 2, 4, 10001: refused by the licence server; 10002: no reply; 10003: no network
        audioServers.addActionListener((action, value) -> heard.append("onAction(").append(action).append(", ").append(value).append(")"));
        audioServers.authSdk("channel1", "key1");

        for (int i = 0; i < 500 && heard.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("ActionListener heard: " + heard + ", SDK initialized: " + audioServers.isInitialized());
    }
}
