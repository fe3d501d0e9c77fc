/*
 * Smoke tests of the host app under Robolectric: the manifest's application class, both plug-ins'
 * start hooks, the notification screen and every WeChat callback screen. Each test builds its own
 * objects, and Utils.getApp is the only effect of the hooks checked here.
 */
package com.zalvidex.jipaireleasetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.jalrovan.jxudeskplugin.JXUdeskPluginAppProxy;
import com.jalrovan.jxunionpayplugin.JXUnionPayPluginAppProxy;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalvidex.jipaireleasetest.activity.NotificationActivity;
import com.zalvidex.jipaireleasetest.global.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAndBothStartHooksSetUtilsApp() {
        // Robolectric creates the application the manifest names, which must be App.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // Each hook hands the application to Utils; running the second after the first leaves the
        // same instance in place.
        new JXUdeskPluginAppProxy().onCreate(app);
        assertSame(app, Utils.getApp());
        new JXUnionPayPluginAppProxy().onCreate(app);
        assertSame(app, Utils.getApp());
    }

    @Test
    public void notificationActivityOpensUnderAppCompatWithNoContent() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // A support action bar shows the screen runs under AppCompat; the content frame must have
        // no child views.
        assertNotNull(activity.getSupportActionBar());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void weChatCallbackActivitiesOpenAndCloseOnResponse() {
        Class<?>[] screens = {com.jalrovan.jiasudujlb.wxapi.WXEntryActivity.class,
                com.jalrovan.jiasudujlb.wxapi.WXPayEntryActivity.class,
                com.zalvidex.jipaireleasetest.wxapi.WXEntryActivity.class,
                com.zalvidex.jipaireleasetest.wxapi.WXPayEntryActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass lets one loop build all four screens; each must also implement
            // IWXAPIEventHandler, or the cast below throws.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            ((IWXAPIEventHandler) activity).onResp(new PayResp());
            // Even an empty PayResp must finish the screen; the class name is the failure message.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
