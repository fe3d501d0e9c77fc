/*
 * Application start hook that initialises utilcode Utils, which ActivityUtils and Utils.getApp in
 * this package rely on.
 */
package com.jalrovan.jxunionpayplugin;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import io.dcloud.weex.AppHookProxy;

public class JXUnionPayPluginAppProxy implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        Utils.init(application);
    }
}
