/*
 * Stand-in for the hybrid-app runtime's base of native modules (the host program, not served by any
 * registry): the runtime creates each module and hands activity results to it.
 */
package com.taobao.weex.common;

import android.content.Intent;

public class WXModule {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
