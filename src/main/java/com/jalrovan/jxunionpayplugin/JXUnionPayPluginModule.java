/*
 * Exposes wxpay, alipay and unionpay to Weex scripts and returns each outcome as a JSONObject with
 * a code. wxpay and alipay store their callback in the JXListenerUtil singleton, then send a
 * UnifyPayPlugin request whose listener reads that singleton. unionpay keeps its callback in
 * jsCallback, starts UPPayAssistEx, and answers in onActivityResult.
 */
package com.jalrovan.jxunionpayplugin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;

public class JXUnionPayPluginModule extends WXModule {

    /**
     * Set only by openUnionPay and read in onActivityResult; a second unionpay call before the
     * first result arrives replaces it.
     */
    public JSCallback jsCallback = null;

    @JSMethod(uiThread = true)
    public void wxpay(JSONObject options, JSCallback callback) {
        // Replaces any earlier listener in the singleton, so a pending result from an earlier
        // wxpay or alipay call goes to this callback.
        JXListenerUtil.getInstance().setListener(new IJXUnionPayListener(callback));
        onCloudPay("01", options, callback);
    }

    @JSMethod(uiThread = true)
    public void alipay(JSONObject options, JSCallback callback) {
        JXListenerUtil.getInstance().setListener(new IJXUnionPayListener(callback));
        onCloudPay("04", options, callback);
    }

    @JSMethod(uiThread = true)
    public void unionpay(JSONObject options, JSCallback callback) {
        openUnionPay(options, callback);
    }

    public void openUnionPay(JSONObject options, JSCallback callback) {
        jsCallback = callback;
        String payStr = options.getString("payStr");
        try {
            // payStr must be JSON with a non-empty tn; otherwise no payment starts and the
            // callback gets the fail code.
            org.json.JSONObject jsonObject = new org.json.JSONObject(payStr);
            // getString throws JSONException when tn is absent, which lands in the catch below; a
            // tn that is present but empty is handled by the isEmpty check.
            String tn = jsonObject.getString("tn");
            if (TextUtils.isEmpty(tn)) {
                new IJXUnionPayListener(callback).onResult(new JSONObject().fluentPut("code", "-10000"));
                return;
            }
            // No result is returned here; it arrives later through onActivityResult, which reads
            // jsCallback.
            UPPayAssistEx.startPay(ActivityUtils.getTopActivity(), null, null, tn, "00");

        } catch (JSONException e) {
            e.printStackTrace();
            new IJXUnionPayListener(callback).onResult(new JSONObject().fluentPut("code", "-10000"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // res stays empty unless msg matches one of the three values below, ignoring case; it is
        // sent either way.
        JSONObject res = new JSONObject();
        Bundle extras = data.getExtras();
        String msg = extras == null ? null : extras.getString("pay_result");
        // Results of other activities carry no pay result
        if (msg == null) {
            return;
        }
        /**
         * 处理银联手机支付控件返回的支付结果
         */
        if (msg.equalsIgnoreCase("success")) {
            res.put("code", "0000");
        }
        // fail and cancel share the code -10000, so the script cannot tell them apart from this
        // result alone.
        if (msg.equalsIgnoreCase("fail")) {
            res.put("code", "-10000");
        }
        if (msg.equalsIgnoreCase("cancel")) {
            res.put("code", "-10000");
        }
        if (jsCallback != null) {
            jsCallback.invoke(res);
        }
    }


    public void onCloudPay(String payChannel, JSONObject options, JSCallback jsCallback) {
        Log.e("----银联支付参数：", options.toString());
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = payChannel;
        // payStr is passed as-is; unlike in openUnionPay, it is not parsed or checked here.
        request.payData = options.getString("payStr");
        UnifyPayPlugin.getInstance(ActivityUtils.getTopActivity()).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                // The listener is looked up when the result arrives rather than captured here, so
                // it belongs to whichever wxpay or alipay call ran last.
                JXUnionPayListener listener = JXListenerUtil.getInstance().getListener();
                if (listener != null) {
                    JSONObject res = new JSONObject();
                    // resultCode and resultInfo pass through unchanged as code and msg.
                    res.put("code", resultCode);
                    res.put("msg", resultInfo);
                    listener.onResult(res);
                }
            }
        });
        UnifyPayPlugin.getInstance(ActivityUtils.getTopActivity()).sendPayRequest(request);
    }


}
