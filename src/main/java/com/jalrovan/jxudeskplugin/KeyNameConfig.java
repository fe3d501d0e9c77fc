/*
 * Holds the key names that the JS side uses in the input for JXUdeskPluginModule.setUdesk,
 * together with the three service type codes and field-name constants for each nested part. The
 * constants under Config, Product and Order match the field names of ConfigBean, ProductBean and
 * OrderBean, which Gson binds by name.
 */
package com.jalrovan.jxudeskplugin;

/**
 * 此文件存放的是对于第三方 js 参数key定义
 */
public class KeyNameConfig {
    //Udesk key
    public static final String KEY_TYPE = "type";
    public static final String KEY_SDK_CONFIG = "config";
    public static final String KEY_SDK_USER = "user";
    public static final String KEY_SDK_PRODUCT = "product";
    public static final String KEY_SDK_ORDER = "order";


    /**
     * 服务类型
     * $serviceType-OnLine  在线客服
     * $serviceType-Product 商品服务
     * $serviceType-Order 订单服务
     */
    public static final String SERVICE_TYPE_ON_LINE = "0";
    /**
     * setUdesk reads "type" with getString and compares it with equals, so these codes are matched
     * as text.
     */
    public static final String SERVICE_TYPE_PRODUCT = "1";
    public static final String SERVICE_TYPE_ORDER = "2";

    /**
     * 配置参数
     */
    public class Config {
        /**
         * These must stay equal to ConfigBean's field names, or Gson leaves the fields null.
         */
        public final static String CONFIG_DOMIAN = "domain";
        public final static String CONFIG_APP_ID = "appId";
        public final static String CONFIG_APP_KEY = "appKey";
        public final static String CONFIG_SDK_TOKEN = "sdkToken";
    }

    /**
     * 用户信息
     */
    public class User {
        /**
         * getUserInfo takes the customer token from the config part, not from "user".
         */
        public final static String USER_SDK_TOKEN = "sdkToken";
        public final static String USER_NICK_NAME = "nickName";
        public final static String USER_MOBILE = "mobile";
        public final static String USER_AVATAR = "avatar";
    }

    /**
     * 商品信息
     */
    public class Product {
        /**
         * These match ProductBean's fields, including the capitalised productURL.
         */
        public final static String PRODUCT_TITLE = "productTitle";
        public final static String PRODUCT_SUB_TITLE = "productDetail";
        public final static String PRODUCT_IMAGE = "productImageUrl";
        public final static String PRODUCT_URL = "productURL";
    }

    /**
     * 订单信息
     */
    public class Order {
        /**
         * These match OrderBean's fields; orderPayTime may be empty.
         */
        public final static String ORDER_TITLE = "orderTitle";
        public final static String ORDER_NO = "orderNo";
        public final static String ORDER_PRICE = "orderPrice";
        public final static String ORDER_STATUS = "orderStatus";
        public final static String ORDER_REMARK = "orderRemark";
        public final static String ORDER_PAY_TIME = "orderPayTime";
        public final static String ORDER_TIME = "orderTime";
        public final static String ORDER_URL = "orderUrl";
    }


}
