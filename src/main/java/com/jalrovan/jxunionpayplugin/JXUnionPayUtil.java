/*
 * Forwards a WeChat SDK response to UnifyPayPlugin's WeChat listener, using the application
 * context from Utils.getApp.
 */
package com.jalrovan.jxunionpayplugin;

import com.blankj.utilcode.util.Utils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class JXUnionPayUtil {
    public static void onResp(BaseResp resp){
        UnifyPayPlugin.getInstance(Utils.getApp()).getWXListener().onResponse(Utils.getApp(),resp);
    }
}
