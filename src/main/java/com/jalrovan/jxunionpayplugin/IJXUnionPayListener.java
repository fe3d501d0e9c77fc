/*
 * Adapts a Weex JSCallback to JXUnionPayListener, passing each result JSONObject to the script;
 * with a null callback, results are silently dropped.
 */
package com.jalrovan.jxunionpayplugin;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

public class IJXUnionPayListener implements JXUnionPayListener {

    JSCallback callback;

    public IJXUnionPayListener(JSCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        if (callback!=null){
            callback.invoke(jsonObject);
        }
    }
}
