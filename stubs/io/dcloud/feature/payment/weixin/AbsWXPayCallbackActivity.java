/*
 * Stand-in for the hybrid-app runtime's WeChat pay callback screen (the host program, not served by
 * any registry). Plain, as the WeChat callback screen: WeChat's request or response closes it.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
