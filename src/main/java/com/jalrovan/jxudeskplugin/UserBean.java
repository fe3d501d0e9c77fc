package com.jalrovan.jxudeskplugin;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserBean implements Serializable {
    /**
     * Field names must match the "user" JSON keys, and any missing key stays null.
     */
    String nickName;
    String mobile;
    String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
