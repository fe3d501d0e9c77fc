/*
 * Stand-in for the hybrid-app runtime's script callback (the host program, not served by any
 * registry): invoke hands a result back to the calling script page.
 */
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
