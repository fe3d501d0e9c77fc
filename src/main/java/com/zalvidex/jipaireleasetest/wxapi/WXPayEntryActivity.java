/*
 * Activity that takes all its behaviour from AbsWXPayCallbackActivity in DCloud's Weixin payment
 * feature.
 */
package com.zalvidex.jipaireleasetest.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity { }
