/*
 * Stand-in for the unified pay SDK's request (outside code that no registry serves): the channel
 * ("01" WeChat, "04" Alipay) and the order data from the server.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
