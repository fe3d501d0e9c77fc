/*
 * Stand-in for the unified pay SDK's result listener (outside code that no registry serves).
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
