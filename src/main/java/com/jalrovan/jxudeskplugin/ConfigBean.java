/*
 * Holds the "config" part of the input, filled by Gson by field name; setUdesk requires a
 * non-empty sdkToken and passes the other three values to initApiKey.
 */
package com.jalrovan.jxudeskplugin;

import java.io.Serializable;

/**
 * 基础配置实体
 */
public class ConfigBean implements Serializable {
    String domain;

    String appId;

    String appKey;

    String sdkToken;

    public String getDomain() {
        return domain;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkToken() {
        return sdkToken;
    }
}
