/*
 * Tests the start flow: the consent dialog and its two policy links, disagreeing, stored consent
 * leading to the main pager, and the weather key query at startup. launchAgreed stores consent and
 * a key before launching. The last test serves the key list from a local HttpServer, which the app
 * reaches through the http proxy properties.
 */
package com.elderix.schedule;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.elderix.schedule.common.App;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.utils.SharedPreferencesUtils;

import org.junit.Test;

import java.net.InetSocketAddress;

import con.xlbyng.bfdcs.R;

public class AppTest extends AppStart {

    /**
     * Name of the stored preference, and also the type value that the served list marks as wanted.
     */
    private static final String KEY = "vtb_weather_type_hefeng";

    private void launchAgreed(String key) throws Exception {
        SharedPreferencesUtils.setPrivacyAgreed(app, true);
        SharedPreferencesUtils.putString(app, KEY, key);
        launch();
    }

    @Override
    @Test
    public void start() throws Exception {
        launch();
        assertTrue(shown().startsWith("LauncherActivity | 《用户协议》 《隐私政策》 不同意 同意"));
        // A down event at (1,1) on the masker must go unhandled, so the dialog can still be
        // reached.
        assertFalse(top().findViewById(R.id.masker).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0)));
        tap("同意");
        // Agreeing must leave MainActivity as the only open activity and record the consent.
        assertTrue(shown().startsWith("MainActivity") && open.size() == 1 && SharedPreferencesUtils.isPrivacyAgreed(app));
    }

    @Test
    public void linksShowTheirPagesThenDisagreeFinishesEveryActivity() throws Exception {
        // Each pass launches afresh and opens one link. The page title is built from the link
        // text, e.g. 《用户协议》.
        for (String page : new String[] {"用户协议", "隐私政策"}) {
            launch();
            tap("《" + page + "》");
            assertTrue(shown().matches("(?s)UserPrivacyOrAgreementActivity.*小鹿旅行" + page + ".*示例企业.*"));
        }
        // The privacy page from the last pass is still on top, and only that page type shows the
        // channel and the privacy note.
        assertTrue(shown().contains(App.CHANNEL_TYPE) && shown().contains(App.APP_PRIVACY));
        launch();
        tap("不同意");
        // Disagreeing empties open, which includes the earlier launchers and policy pages.
        assertTrue(open.isEmpty());
    }

    @Test
    public void storedConsentOpensMainWhereButtonsSwitchPages() throws Exception {
        launchAgreed("stored");
        // The first button starts checked, and with a key already stored, startup raises no toast.
        assertTrue(shown().startsWith("MainActivity | *首页") && shown().endsWith("toast: null") && open.size() == 1);
        ViewPager2 pages = top().findViewById(R.id.main_page);
        String[] labels = {"首页", "日程", "天气", "我的"};
        // Tapping from the last label down to the first changes the page on every tap: from 0 the
        // first tap goes to 3, the last from 1 back to 0.
        for (int i = 3; i >= 0; i--) {
            tap(labels[i]);
            assertEquals(i, pages.getCurrentItem());
        }
        // Changing the page in code must also check the matching button. Swiping is disabled, so
        // only the buttons move the pages.
        pages.setCurrentItem(1);
        assertTrue(shown().contains(" *日程 "));
        assertFalse(pages.isUserInputEnabled());
    }

    @Test
    public void weatherKeyQueryStoresTheLastHefengKeyOrToasts() throws Exception {
        // A one-element array lets the handler lambda read the answer that each case sets.
        String[] answer = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/app/list", exchange -> {
            byte[] body = answer[0].getBytes();
            // An empty answer becomes status 500 with no body.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Plain-http requests go through this server as their proxy, whatever their host, so the
        // app's query reaches the /app/list context.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        String data = "[{'type':'" + KEY + "','key':'k1'},{'type':'" + KEY + "','key':'k2'},{'type':'x','key':'k3'}]";
        // Each case lists the served code, the key expected afterwards and the last toast. Code
        // 10000 keeps the last entry of type KEY (k2 over k1, and k3 has another type). Code 10001
        // stores nothing and toasts a failure. An empty answer fails with the HTTP 500 message.
        String[][] cases = {{"10000", "k2", "null"}, {"10001", "", "百度账号信息查询失败"}, {"", "", "HTTP 500 Internal Server Error"}};
        for (String[] query : cases) {
            answer[0] = query[0].isEmpty() ? "" : ("{'code':" + query[0] + ",'data':" + data + "}").replace('\'', '"');
            // Resetting the key to empty before each launch keeps the k2 stored by the first case
            // from carrying over, and it makes the app run the query.
            launchAgreed("");
            assertEquals(query[1], SharedPreferencesUtils.getString(app, KEY, ""));
            // The loading dialog must also be gone once the answer or the error has arrived.
            assertTrue(shown().endsWith("toast: " + query[2]) && !shown().contains("加载中"));
        }
    }
}
