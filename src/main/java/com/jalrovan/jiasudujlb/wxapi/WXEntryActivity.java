package com.jalrovan.jiasudujlb.wxapi;

import com.jalrovan.jxunionpayplugin.JXUnionPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信返回
 */

public class WXEntryActivity extends AbsWXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // WeChat pay through the unified pay SDK answers here: hand it on before the screen closes.
        JXUnionPayUtil.onResp(resp);
        super.onResp(resp);
    }
}
