/*
 * Stand-in for the hybrid-app runtime's WeChat callback screen (the host program, not served by any
 * registry). Plain: WeChat's request or response closes the screen.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
