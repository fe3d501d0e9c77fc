package com.jalrovan.jiasudujlb.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信返回
 */

public class WXEntryActivity extends AbsWXCallbackActivity {
}
