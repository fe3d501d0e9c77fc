/*
 * Application class whose onCreate only defers to DCloudApplication.
 */
package com.zalvidex.jipaireleasetest.global;

import io.dcloud.application.DCloudApplication;

public class App extends DCloudApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
