/*
 * Stand-in for the customer-service chat SDK's manager (outside code that no registry serves). Its
 * chat screen and server are not rebuilt: entryChat logs what the chat would show and keeps the
 * config as the open chat, and sendCustomerOrder logs what it would send.
 */
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

import org.json.JSONObject;

public class UdeskSDKManager {
    private static final String TAG = "UdeskSDKManager";
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appKey;
    private String appId;
    private UdeskConfig openChat;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public String getDomain(Context context) {
        return domain;
    }

    public String getAppkey(Context context) {
        return appKey;
    }

    public String getAppId(Context context) {
        return appId;
    }

    /**
     * The chat that entryChat opened last, or null; a tap on one of its extra functions goes to
     * its functionItemClickCallBack.
     */
    public UdeskConfig getOpenChat() {
        return openChat;
    }

    public void entryChat(Context context, UdeskConfig config, String customerToken) {
        openChat = config;
        Log.i(TAG, "entryChat customer=" + customerToken + " user=" + config.defaultUserInfo
                + " avatar=" + config.customerUrl + " commodity=" + config.commodity
                + " functions=" + config.extreFunctions);
    }

    public void sendCustomerOrder(String domain, String appKey, String customerToken, String appId,
                                  JSONObject order) {
        Log.i(TAG, "sendCustomerOrder domain=" + domain + " appKey=" + appKey + " customer="
                + customerToken + " appId=" + appId + " order=" + order);
    }
}
