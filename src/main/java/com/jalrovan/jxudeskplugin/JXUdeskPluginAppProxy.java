/*
 * Initialises Utils with the Application at app creation, so the module's Utils.getApp() calls
 * have a context.
 */
package com.jalrovan.jxudeskplugin;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import io.dcloud.weex.AppHookProxy;

/**
 * description: APP代理初始化
 */
public class JXUdeskPluginAppProxy implements AppHookProxy {

    @Override
    public void onCreate(Application application) {
        Utils.init(application);
    }
}
