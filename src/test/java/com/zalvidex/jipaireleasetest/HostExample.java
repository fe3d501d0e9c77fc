/*
 * Order matters here: the start hooks run before any module call, setUdeskConfig with type 2 must
 * leave its config as the stub's open chat before the click at position 25 can send the order, and
 * each pay call comes before the WeChat response or activity result that answers it. Nothing is
 * asserted; the output is the stubs' log lines mixed with the lines each printing callback writes.
 */
package com.zalvidex.jipaireleasetest;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrovan.jiasudujlb.wxapi.WXEntryActivity;
import com.jalrovan.jxudeskplugin.JXUdeskPluginAppProxy;
import com.jalrovan.jxudeskplugin.JXUdeskPluginModule;
import com.jalrovan.jxunionpayplugin.JXUnionPayPluginAppProxy;
import com.jalrovan.jxunionpayplugin.JXUnionPayPluginModule;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalvidex.jipaireleasetest.activity.NotificationActivity;

import cn.udesk.UdeskSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the hybrid-app runtime's part (start hooks, script calls, activity results) once
 * for each script method and prints what the script pages would get. Run with mvn -q test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Here mobile is set and avatar empty, the reverse of the unit test's user, so the printed
     * user map should lack avatar instead of mobile.
     */
    private static final String CONFIG = "'config':{'domain':'demo.example.com','appId':'app-id','appKey':'app-key','sdkToken':'customer-1'},"
            + "'user':{'nickName':'Li Lei','mobile':'13800000000','avatar':''}";

    @Test
    public void run() {
        // Robolectric then echoes every Log call to standard output, so the stubs' log lines
        // appear between the printed answers.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        new JXUdeskPluginAppProxy().onCreate(app);
        new JXUnionPayPluginAppProxy().onCreate(app);
        // Prints the toString of a fully set-up NotificationActivity as the top page.
        System.out.println("top page: " + Robolectric.buildActivity(NotificationActivity.class).setup().get());

        JXUdeskPluginModule udesk = new JXUdeskPluginModule();
        udesk.setUdeskConfig(JSONObject.parseObject("{'type':0," + CONFIG + "}"), print("online chat"));
        udesk.setUdeskConfig(JSONObject.parseObject("{'type':1," + CONFIG + ",'product':{'productTitle':'Cash helper PLUS',"
                + "'productDetail':'2699.00','productImageUrl':'https://demo.example.com/p.png','productURL':'https://demo.example.com/p'}}"),
                print("product consult"));
        // This order has no orderUrl but does carry orderRemark.
        udesk.setUdeskConfig(JSONObject.parseObject("{'type':2," + CONFIG + ",'order':{'orderTitle':'Cash helper PLUS','orderNo':'342242412456',"
                + "'orderPrice':'2699','orderStatus':'unpaid','orderRemark':'none','orderPayTime':'','orderTime':'2018-09-17 20:02:00'}}"),
                print("order service"));
        // Taps the order function as the chat would; if no toast were shown, getLatestToast would
        // give null and the next line would throw.
        UdeskSDKManager.getInstance().getOpenChat().functionItemClickCallBack.callBack(app, null, 25, "发送订单");
        System.out.println("toast: " + ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());

        JXUnionPayPluginModule pay = new JXUnionPayPluginModule();
        // payStr is itself JSON text, handed on unparsed as the request data.
        pay.alipay(JSONObject.parseObject("{'payStr':'{\"alipay\":\"order\"}'}"), print("alipay"));
        pay.wxpay(JSONObject.parseObject("{'payStr':'{\"wx\":\"order\"}'}"), print("wxpay"));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The only WeChat response: the tests show only the latest wxpay or alipay callback
        // answering, so it should print under wxpay as code 0000, and alipay prints nothing.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        pay.unionpay(JSONObject.parseObject("{'payStr':'{\"tn\":\"803153744385\"}'}"), print("unionpay"));
        // Request code 10 as in the unit tests; success should print code 0000 under unionpay.
        pay.onActivityResult(10, 0, new Intent().putExtra("pay_result", "success"));
    }

    /**
     * Each callback prints the call's label and whatever the module hands back.
     */
    private static JSCallback print(final String call) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println(call + " -> " + data);
            }
        };
    }
}
