/*
 * Stand-in for the hybrid-app runtime's application class (the host program, not served by any
 * registry). Plain: the runtime's own start-up is not rebuilt.
 */
package io.dcloud.application;

import android.app.Application;

public class DCloudApplication extends Application {
}
