/*
 * Drives JXUdeskPluginModule.setUdeskConfig under Robolectric and checks both its answer and what
 * reaches the chat stub. The stub's singleton keeps the config from the last entryChat and logs
 * each entryChat and sendCustomerOrder under the UdeskSDKManager tag, so tests read settings back
 * through getOpenChat and calls through ShadowLog. Every test runs the start hook first, on a
 * fresh module and result list. Type 0 opens a plain chat, 1 adds a product card and 2 adds an
 * order-sending function; rejected input must answer -100 and open no chat.
 */
package com.jalrovan.jxudeskplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JXUdeskPluginModuleTest {

    /**
     * Shared config and user JSON, single-quoted as fastjson accepts; mobile is empty so the tests
     * can check that an empty user field gets no entry in the chat's user map.
     */
    private static final String CONFIG = "'config':{'domain':'d.example','appId':'id1','appKey':'key1','sdkToken':'tok'},"
            + "'user':{'nickName':'Nick','mobile':'','avatar':'http://a/1.png'}";

    private final JXUdeskPluginModule module = new JXUdeskPluginModule();
    private final List<Object> results = new ArrayList<>();
    /**
     * Every value the module hands to invoke is appended, so results.get(0) is the first answer it
     * sent back.
     */
    private final JSCallback callback = results::add;
    private Application app;

    @Before
    public void startHooks() {
        app = RuntimeEnvironment.getApplication();
        // The plug-in's start hook runs before every test, as the runtime does when the
        // application starts, so each call below meets an already-started plug-in.
        new JXUdeskPluginAppProxy().onCreate(app);
    }

    private static JSONObject input(String rest) {
        // Wraps the given key-value text in braces to make one JSON object.
        return JSONObject.parseObject("{" + rest + "}");
    }

    private static String chatLog() {
        StringBuilder text = new StringBuilder();
        // Joins the chat stub's log messages one per line; an empty string means neither entryChat
        // nor sendCustomerOrder ran in this test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UdeskSDKManager")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void onlineChatEntersWithTokenAndNonEmptyUserFields() {
        // type is the string '0' here and the number 1, 2 or 3 elsewhere, so both forms must be
        // read.
        JSONObject data = input("'type':'0'," + CONFIG);
        module.setUdeskConfig(data, callback);

        JSONObject result = (JSONObject) results.get(0);
        assertEquals(200, result.get("code"));
        assertEquals("success", result.get("msg"));
        // assertSame requires dict to be the input object itself, not an equal copy.
        assertSame(data, result.get("dict"));
        // Expected user map: sdkToken goes under customer_token, nickName under nick_name and
        // avatar under avatar, while the empty mobile has no entry.
        Map<String, String> user = new HashMap<>();
        user.put("customer_token", "tok");
        user.put("nick_name", "Nick");
        user.put("avatar", "http://a/1.png");
        // getOpenChat gives the config the module last passed to entryChat.
        UdeskConfig chat = UdeskSDKManager.getInstance().getOpenChat();
        assertEquals(user, chat.defaultUserInfo);
        // The avatar URL is also set as the customer head image URL.
        assertEquals("http://a/1.png", chat.customerUrl);
        // entryChat receives sdkToken as its customer token.
        assertTrue(chatLog().startsWith("entryChat customer=tok "));
        // The overload without a callback returns an answer equal to the one sent through the
        // callback, and opens the chat again.
        assertEquals(result, module.setUdeskConfig(data));

        // Without a user object the call still succeeds and the map holds only the token; with a
        // single entry the toString check does not depend on map order.
        data.remove("user");
        assertEquals(200, module.setUdeskConfig(data).get("code"));
        assertEquals("{customer_token=tok}", UdeskSDKManager.getInstance().getOpenChat().defaultUserInfo.toString());
    }

    @Test
    public void productConsultCarriesCommodity() {
        // productTitle, productDetail, productImageUrl and productURL fill the card's title,
        // subtitle, thumbnail URL and link, which the stub's toString prints in that order as
        // T|D|I|U.
        module.setUdeskConfig(input("'type':1," + CONFIG + ",'product':{'productTitle':'T','productDetail':'D',"
                + "'productImageUrl':'I','productURL':'U'}"), callback);

        assertEquals(200, ((JSONObject) results.get(0)).get("code"));
        assertEquals("T|D|I|U", String.valueOf(UdeskSDKManager.getInstance().getOpenChat().commodity));
    }

    @Test
    public void orderFunctionSendsOrderWithRegisteredKeys() {
        module.setUdeskConfig(input("'type':2," + CONFIG + ",'order':{'orderTitle':'O','orderNo':'42','orderPrice':'9',"
                + "'orderStatus':'paid','orderPayTime':'','orderTime':'T1','orderUrl':'u'}"), callback);
        UdeskConfig chat = UdeskSDKManager.getInstance().getOpenChat();
        // One extra function is expected: name 发送订单, id 25, icon udesk_order_normal1; the stub's
        // FunctionMode.toString prints name#id@icon with the icon in hex, hence toHexString.
        assertEquals("[发送订单#25@" + Integer.toHexString(R.drawable.udesk_order_normal1) + "]",
                String.valueOf(chat.extreFunctions));

        // A click at any other position, here 24, sends nothing and shows no toast: the only log
        // line is still the entryChat from setUdeskConfig.
        chat.functionItemClickCallBack.callBack(app, null, 24, "other");
        assertTrue(chatLog().startsWith("entryChat"));
        assertEquals(1, ShadowLog.getLogsForTag("UdeskSDKManager").size());
        assertNull(ShadowToast.getLatestToast());

        // Position 25 sends the order, with the config's domain, appKey, sdkToken and appId in
        // sendCustomerOrder's argument order.
        chat.functionItemClickCallBack.callBack(app, null, 25, "发送订单");
        String sent = ShadowLog.getLogsForTag("UdeskSDKManager").get(1).msg;
        assertTrue(sent, sent.startsWith("sendCustomerOrder domain=d.example appKey=key1 customer=tok appId=id1 order="));
        // The order JSON is parsed back from the text after order=, which is six characters long,
        // so single keys can be checked whatever their order.
        JSONObject order = JSONObject.parseObject(sent.substring(sent.indexOf("order=") + 6));
        assertEquals("T1", order.getString("pay_at"));
        assertEquals("42", order.getString("order_no"));
        // A success toast follows; its text sits in the TextView with id android.R.id.message
        // inside the toast's view.
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("订单发送成功", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rejectedInputGivesMinus100AndOpensNoChat() {
        // Six rejected shapes: no config at all, an empty sdkToken, and type 1 or 2 with its
        // product or order missing or null.
        String[] inputs = {"'type':0,'user':{}", "'type':0,'config':{'sdkToken':''},'user':{}",
                "'type':1," + CONFIG, "'type':1," + CONFIG + ",'product':null",
                "'type':2," + CONFIG, "'type':2," + CONFIG + ",'order':null"};
        for (String rest : inputs) {
            // The input text is the failure message, naming the shape that did not answer -100.
            assertEquals(rest, -100, module.setUdeskConfig(input(rest)).get("code"));
        }
        // The log, not getOpenChat, proves no chat opened: the stub manager is one static instance
        // whose open chat may still hold a config from an earlier call.
        assertEquals("", chatLog());
    }

    @Test
    public void unknownTypeReturns200WithoutChat() {
        // A type outside 0 to 2 still answers 200 but opens no chat.
        assertEquals(200, module.setUdeskConfig(input("'type':3," + CONFIG)).get("code"));
        assertEquals("", chatLog());
    }
}
