/*
 * Stand-in for the unified pay SDK (outside code that no registry serves; billing, so it answers
 * unpaid): sendPayRequest logs the request and pays nothing. Only WeChat's response, handed to
 * the WeChat listener, gives a result: "0000" when WeChat's errCode is 0, else "1000".
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    private static final String TAG = "UnifyPayPlugin";
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    private final WXListener wxListener = new WXListener();
    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i(TAG, "sendPayRequest channel=" + request.payChannel + " data=" + request.payData);
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public WXListener getWXListener() {
        return wxListener;
    }

    public class WXListener {
        public void onResponse(Context context, BaseResp resp) {
            if (listener != null) {
                listener.onResult(resp.errCode == 0 ? "0000" : "1000", resp.errStr);
            }
        }
    }
}
