/*
 * Holds the "order" part of the plugin input, filled by Gson from JSON keys that match its field
 * names. getOrderInfo copies it into the Udesk SDK's own order type.
 */
package com.jalrovan.jxudeskplugin;

import java.io.Serializable;

public class OrderBean implements Serializable {

    String orderTitle;

    String orderNo;

    String orderPrice;

    String orderStatus;

    String orderRemark;

    /**
     * May be empty; in that case getOrderInfo uses orderTime as the pay time.
     */
    String orderPayTime;

    String orderTime;

    String orderUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
