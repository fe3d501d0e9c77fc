/*
 * Receives one payment result as a fastjson JSONObject.
 */
package com.jalrovan.jxunionpayplugin;

import com.alibaba.fastjson.JSONObject;

public interface JXUnionPayListener {
    void onResult(JSONObject jsonObject);
}
