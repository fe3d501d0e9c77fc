/*
 * Stand-in for the hybrid-app runtime's plug-in start hook (the host program, not served by any
 * registry): the runtime calls onCreate of each plug-in's hook when the application starts.
 */
package io.dcloud.weex;

import android.app.Application;

public interface AppHookProxy {
    void onCreate(Application application);
}
