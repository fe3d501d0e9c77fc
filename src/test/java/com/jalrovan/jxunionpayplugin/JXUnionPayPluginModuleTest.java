/*
 * Checks JXUnionPayPluginModule against the pay stubs: wxpay and alipay send a unified pay request
 * on channel 01 or 04 and wait for WeChat's response, while unionpay starts the UnionPay control
 * and waits for an activity result. The stubs pay nothing and only log under UnifyPayPlugin and
 * UPPayAssistEx, so the tests feed each response or activity result by hand and read the answers
 * collected from the callback.
 */
package com.jalrovan.jxunionpayplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jalrovan.jiasudujlb.wxapi.WXEntryActivity;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JXUnionPayPluginModuleTest {

    private final JXUnionPayPluginModule module = new JXUnionPayPluginModule();
    private final List<Object> results = new ArrayList<>();
    private final JSCallback callback = results::add;

    @Before
    public void startHook() {
        new JXUnionPayPluginAppProxy().onCreate(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the options object the pay methods read; payStr is its only key.
     */
    private static JSONObject payStr(String payStr) {
        JSONObject options = new JSONObject();
        options.put("payStr", payStr);
        return options;
    }

    /**
     * Messages logged under one tag, in order; empty when that stub was not called in this test.
     */
    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void wxpayResultReachesLatestCallbackThroughWXEntryActivity() {
        List<Object> earlier = new ArrayList<>();
        // Two wxpay calls in a row: only the later callback may receive the result.
        module.wxpay(payStr("W1"), earlier::add);
        module.wxpay(payStr("W2"), callback);
        // Entry 1 is the second request, showing payStr passes through unchanged as the request
        // data.
        assertEquals("sendPayRequest channel=01 data=W2", log("UnifyPayPlugin").get(1));

        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The response goes through the WeChat callback screen, which must pass it on; the stub's
        // WeChat listener turns errCode 0 into code 0000.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);

        // The first callback got nothing and the latest got exactly one answer.
        assertTrue(earlier.isEmpty());
        assertEquals(1, results.size());
        assertEquals("0000", ((JSONObject) results.get(0)).get("code"));
    }

    @Test
    public void alipaySendsChannel04AndResultReachesItsCallback() {
        List<Object> earlier = new ArrayList<>();
        module.wxpay(payStr("W1"), earlier::add);
        module.alipay(payStr("A1"), callback);
        // Entry 0 is the earlier wxpay request, entry 1 the Alipay one.
        assertEquals("sendPayRequest channel=04 data=A1", log("UnifyPayPlugin").get(1));

        PayResp resp = new PayResp();
        resp.errCode = -2;
        // JXUnionPayUtil.onResp ends alipay as well; errCode -2, like any non-zero code, becomes
        // 1000 in the stub and reaches the alipay callback, not the earlier wxpay one.
        JXUnionPayUtil.onResp(resp);
        assertTrue(earlier.isEmpty());
        assertEquals("1000", ((JSONObject) results.get(0)).get("code"));
    }

    @Test
    public void unionpayStartsControlOnlyWithTn() {
        // An empty tn and text that is not JSON each answer -10000 at once and never start the
        // control.
        module.unionpay(payStr("{\"tn\":\"\"}"), callback);
        module.unionpay(payStr("not json"), callback);
        assertTrue(log("UPPayAssistEx").isEmpty());
        assertEquals("[{\"code\":\"-10000\"}, {\"code\":\"-10000\"}]", results.toString());

        // A non-empty tn starts the control in mode 00 and answers nothing yet; results still
        // holds just the two failures.
        module.unionpay(payStr("{\"tn\":\"803153744385\"}"), callback);
        assertEquals("[startPay tn=803153744385 mode=00]", log("UPPayAssistEx").toString());
        assertEquals(2, results.size());
    }

    @Test
    public void activityResultMapsPayResult() {
        module.unionpay(payStr("{\"tn\":\"1\"}"), callback);
        // Request code 10 with no Intent, or with an Intent lacking pay_result, gives no answer.
        module.onActivityResult(10, 0, null);
        module.onActivityResult(10, 0, new Intent());
        assertTrue(results.isEmpty());

        // success maps to code 0000, fail and cancel to -10000, and any other value to an empty
        // object.
        for (String payResult : new String[]{"success", "fail", "cancel", "other"}) {
            module.onActivityResult(10, 0, new Intent().putExtra("pay_result", payResult));
        }
        assertEquals("[{\"code\":\"0000\"}, {\"code\":\"-10000\"}, {\"code\":\"-10000\"}, {}]", results.toString());
    }
}
