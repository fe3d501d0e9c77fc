/*
 * Bridges a Weex JS call to the Udesk customer-service chat. setUdesk reads the JSON input and
 * parses its config, user, product and order parts with Gson. It then initialises the Udesk SDK
 * and opens a chat whose setup depends on "type". The three builder methods share one set of chat
 * options and add either a commodity card or an extra "发送订单" item. Each outcome is a {code, msg,
 * dict} object from getCallData, handed to the JS callback or returned directly, and every SDK
 * call takes its context from Utils.getApp().
 */
package com.jalrovan.jxudeskplugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.udesk.JsonUtils;
import cn.udesk.UdeskSDKManager;
import cn.udesk.aac.UdeskViewMode;
import cn.udesk.callback.IFunctionItemClickCallBack;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.FunctionMode;
import cn.udesk.model.UdeskCommodityItem;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Udesk 客服系统插件类
 */
public class JXUdeskPluginModule extends WXModule {


    /**
     * Tag for the log line written at the start of setUdesk.
     */
    private static final String TAG = "JXUdeskPluginModule";


    /**
     * 构造Udesk配置参数并进入客服会话
     *
     * @param data 对应安卓客服系统字段 type 0 在线客服, type 1 商品服务, type 2 订单服务，config 为基础配置（其中 sdkToken 不能为空），user 是用户信息，详细如下
     *            {
     *            "type": "0 在线客服, 1 商品服务, 2 订单服务",
     *            "config": // 基础配置
     *            {
     *            "domain": "",
     *            "appId": "",
     *            "appKey": "",
     *            "sdkToken": "在服务端获取"
     *            },
     *            "user": // 客户信息
     *            {
     *            "nickName": "昵称",
     *            "mobile": "手机号",
     *            "avatar": "头像"
     *            },
     *            "product": // 商品信息
     *            {
     *            "productTitle": "收银助手 PLUS 人像款-白色", // 标题
     *            "productDetail": "￥2699.00", // 详情
     *            "productImageUrl": "", // 图片
     *            "productURL": "" // 跳转链接
     *            },
     *            "order": // 订单信息
     *            {
     *            "orderTitle": "收银助手 PLUS 人像款-白色",
     *            "orderNo": "342242412456", // 订单编号
     *            "orderPrice": "￥2699", // 订单价格
     *            "orderStatus": "待付款", // 订单状态
     *            "orderRemark": "无",     // 订单备注
     *            "orderPayTime": "2018-09-17 20:05:00", // 付款时间
     *            "orderTime": "2018-09-17 20:02:00", // 下单时间
     *            "orderUrl": "" // 跳转访问
     *            }
     *            }
     *            callback return code 200 success, -100 fail, msg 为说明, dict 为传入参数
     */
    @JSMethod(uiThread = true)
    public void setUdeskConfig(JSONObject data, JSCallback callback) {
        // The result, whether success or a -100 failure, goes to the JS callback rather than being
        // returned.
        JSONObject result = setUdesk(data);
        callback.invoke(result);
    }

    @JSMethod(uiThread = false)
    public JSONObject setUdeskConfig(JSONObject data) {
        // Does the same work as the callback variant, but is marked uiThread=false and gives the
        // result object straight back to the JS caller.
        return setUdesk(data);
    }

    public JSONObject setUdesk(JSONObject data) {
        Log.e(TAG, "-----udesk客服系统配置参数信息:--------" + data.getString(KeyNameConfig.KEY_TYPE));
        //1. 初始化配置信息
        String jsonConfig = data.getString(KeyNameConfig.KEY_SDK_CONFIG);
        // getString yields the nested "config" object as JSON text, and Gson maps it onto
        // ConfigBean by field name; a missing "config" key gives a null string and so a null bean,
        // which the next check rejects.
        ConfigBean commConfigBean = new Gson().fromJson(jsonConfig, ConfigBean.class);
        //2. 校验token 参数是否null
        if (commConfigBean == null || TextUtils.isEmpty(commConfigBean.getSdkToken())) {
            // Returns before any SDK call, so a missing or empty sdkToken leaves the SDK
            // uninitialised and opens no chat.
            return getCallData(-100, "参数sdkToken值为null或空", data);
        }
        //3.  初始化sdk配置参数
        UdeskSDKManager.getInstance().initApiKey(Utils.getApp(), commConfigBean.getDomain(), commConfigBean.getAppKey(), commConfigBean.getAppId());
        //4.  在线客服
        String type = data.getString(KeyNameConfig.KEY_TYPE);
        // The three type checks are separate ifs on string equality, so at most one matches. A
        // type other than "0", "1" or "2" still initialises the SDK but opens no chat, and it
        // falls through to the 200 return.
        if (KeyNameConfig.SERVICE_TYPE_ON_LINE.equals(type)) {
            // The sdkToken from the config part is the customer token that entryChat receives.
            Map<String, String> userInfoMap = getUserInfo(data, commConfigBean.getSdkToken());
            UdeskSDKManager.getInstance().entryChat(Utils.getApp(), getUdeskConfig(userInfoMap).build(),
                    userInfoMap.get("customer_token"));
        }
        //5. 商品服务
        if (KeyNameConfig.SERVICE_TYPE_PRODUCT.equals(type)) {
            // Type "1" needs a "product" key; without it the call ends with -100 after the SDK has
            // already been initialised.
            if (!data.containsKey(KeyNameConfig.KEY_SDK_PRODUCT)) {
                return getCallData(-100, "未包含有" + "{" + KeyNameConfig.KEY_SDK_PRODUCT + "}" + "key", data);
            }
            String productInfo = data.getString(KeyNameConfig.KEY_SDK_PRODUCT);
            ProductBean productBean = new Gson().fromJson(productInfo, ProductBean.class);
            // A "product" key whose value is null gives a null string, so Gson returns null and
            // this -100 is reported.
            if (productBean == null) {
                return getCallData(-100, "商品对象解析异常", data);
            }
            // The user map is rebuilt here in the same way as for type "0", then productService
            // opens the chat with the commodity card.
            productService(getUserInfo(data, commConfigBean.getSdkToken()), productBean);
        }
        //6. 订单服务
        if (KeyNameConfig.SERVICE_TYPE_ORDER.equals(type)) {
            // Type "2" needs an "order" key, and it fails in the same way as the product branch
            // when the key is missing.
            if (!data.containsKey(KeyNameConfig.KEY_SDK_ORDER)) {
                return getCallData(-100, "未包含有" + "{" + KeyNameConfig.KEY_SDK_ORDER + "}" + "key", data);
            }
            String orderInfo = data.getString(KeyNameConfig.KEY_SDK_ORDER);
            OrderBean orderBean = new Gson().fromJson(orderInfo, OrderBean.class);
            if (orderBean == null) {
                return getCallData(-100, "订单对象解析异常", data);
            }
            orderService(getUserInfo(data, commConfigBean.getSdkToken()), orderBean);
        }
        // "dict" echoes the whole input object back to the caller.
        return getCallData(200, "success", data);
    }


    /**
     * 获取用户信息
     *
     * @param data
     * @return
     */
    public Map<String, String> getUserInfo(JSONObject data, String sdkToken) {
        Map<String, String> userInfoMap = new HashMap<>();
        String userInfo = data.getString(KeyNameConfig.KEY_SDK_USER);
        UserBean mUserBean = new Gson().fromJson(userInfo, UserBean.class);
        // The token is stored before the null check, so the map always holds customer_token, even
        // when "user" is missing or parses to null.
        userInfoMap.put("customer_token", sdkToken);
        if (mUserBean == null) {
            return userInfoMap;
        }
        //昵称
        if (!TextUtils.isEmpty(mUserBean.getNickName())) {
            userInfoMap.put("nick_name", mUserBean.getNickName());
        }
        //手机号
        if (!TextUtils.isEmpty(mUserBean.getMobile())) {
            userInfoMap.put("cellphone", mUserBean.getMobile());
        }
        //头像
        if (!TextUtils.isEmpty(mUserBean.getAvatar())) {
            userInfoMap.put("avatar", mUserBean.getAvatar());
        }
        return userInfoMap;
    }

    public void productService(Map<String, String> userInfo, ProductBean mProductBean) {
        // The token passed to entryChat comes from the map that getUserInfo filled, so it is the
        // config's sdkToken.
        UdeskSDKManager.getInstance().entryChat(Utils.getApp(),
                getProductUdeskConfig(userInfo, mProductBean).build(),
                userInfo.get("customer_token"));

    }

    public void orderService(Map<String, String> userInfo, OrderBean orderBean) {
        UdeskSDKManager.getInstance().entryChat(Utils.getApp(),
                getOrderUdeskConfig(userInfo, orderBean).build(),
                userInfo.get("customer_token"));
    }

    /**
     * 构造Udesk配置参数
     *
     * @return
     */
    public UdeskConfig.Builder getUdeskConfig(Map<String, String> userInfo) {
        //构造自定配置
        String avatar = "";
        // If the map has no avatar, the customer URL is set to an empty string, because
        // getUserInfo never stores empty values.
        if (userInfo.containsKey("avatar") && !TextUtils.isEmpty(userInfo.get("avatar"))) {
            avatar = userInfo.get("avatar");
        }
        UdeskConfig.Builder udeskConfigBuilder = new UdeskConfig.Builder();
        // These chat options are repeated word for word in the product and order builders, so a
        // change made here must be copied to both of them.
        udeskConfigBuilder
                .setDefaultUserInfo(userInfo)//设置用户信息
                .isShowCustomerHead(true)
                .isShowCustomerNickname(true)
                .setCustomerUrl(avatar)//设置客户头像网络地址
                .setUsephoto(true)  //开启相册选取照片
                .setUsecamera(true)  //开启相机拍图或摄像
                .setUseVoice(true)   //开启录音
                .setUseEmotion(true) //开启表情
                .setUseSmallVideo(true) //开启小视频
                .setUsefile(false) //关闭文件发送
                .setScaleImg(true) //开启点击图片放大查看
                .setScaleMax(1024);//图片放大预览最大缩放倍数
        return udeskConfigBuilder;
    }

    /**
     * 构造Udesk商品配置的参数
     *
     * @return
     */
    public UdeskConfig.Builder getProductUdeskConfig(Map<String, String> userInfo, ProductBean mProductBean) {
        //构造自定配置
        String avatar = "";
        if (userInfo.containsKey("avatar") && !TextUtils.isEmpty(userInfo.get("avatar"))) {
            avatar = userInfo.get("avatar");
        }
        UdeskConfig.Builder udeskConfigBuilder = new UdeskConfig.Builder();
        // The options are the same as in getUdeskConfig, plus the commodity card built from the
        // product part.
        udeskConfigBuilder
                .setDefaultUserInfo(userInfo)//设置用户信息
                .isShowCustomerHead(true)
                .isShowCustomerNickname(true)
                .setCustomerUrl(avatar)//设置客户头像网络地址
                .setUsephoto(true)  //开启相册选取照片
                .setUsecamera(true)  //开启相机拍图或摄像
                .setUseVoice(true)   //开启录音
                .setUseEmotion(true) //开启表情
                .setUseSmallVideo(true) //开启小视频
                .setUsefile(false) //关闭文件发送
                .setScaleImg(true) //开启点击图片放大查看
                .setScaleMax(1024) //图片放大预览最大缩放倍数
                .setCommodity(getProductInfo(mProductBean));  //设置咨询对象
        return udeskConfigBuilder;
    }


   /**
     * 构造Udesk订单配置的参数
     *
     * @return
     */
    public UdeskConfig.Builder getOrderUdeskConfig(Map<String, String> userInfo, final OrderBean order) {
        //构造自定配置
        String avatar = "";
        if (userInfo.containsKey("avatar") && !TextUtils.isEmpty(userInfo.get("avatar"))) {
            avatar = userInfo.get("avatar");
        }
        UdeskConfig.Builder udeskConfigBuilder = new UdeskConfig.Builder();
        // The options are the same as in getUdeskConfig, plus the extra function list and a click
        // handler for it.
        udeskConfigBuilder
                .setDefaultUserInfo(userInfo)//设置用户信息
                .isShowCustomerHead(true)
                .isShowCustomerNickname(true)
                .setCustomerUrl(avatar)//设置客户头像网络地址
                .setUsephoto(true)  //开启相册选取照片
                .setUsecamera(true)  //开启相机拍图或摄像
                .setUseVoice(true)   //开启录音
                .setUseEmotion(true) //开启表情
                .setUseSmallVideo(true) //开启小视频
                .setUsefile(false) //关闭文件发送
                .setScaleImg(true) //开启点击图片放大查看
                .setScaleMax(1024) //图片放大预览最大缩放倍数
                .setExtreFunctions(getExtraFunctions(), new IFunctionItemClickCallBack() {
                    // The handler acts only for position 25, the id that getExtraFunctions gives
                    // the order item; other positions do nothing.
                    @Override
                    public void callBack(Context context, UdeskViewMode viewMode, int position, String text) {
                        // 点击"发送订单"功能项时发送订单信息
                        if (position == 25) {
                            // The send reads domain, appKey and appId back from the SDK, where
                            // initApiKey in setUdesk stored them. It uses the token captured from
                            // userInfo and the order converted by getOrderInfo to SDK JSON.
                            UdeskSDKManager.getInstance().sendCustomerOrder(UdeskSDKManager.getInstance().getDomain(Utils.getApp()),
                                    UdeskSDKManager.getInstance().getAppkey(Utils.getApp()),
                                    userInfo.get("customer_token"),
                                    UdeskSDKManager.getInstance().getAppId(Utils.getApp()),
                                    JsonUtils.getOrderJson(getOrderInfo(order)));
                            // The toast is shown as soon as sendCustomerOrder returns.
                            ToastUtils.showShort("订单发送成功");
                        }
                    }
                });
        return udeskConfigBuilder;

    }
    /**
     * 构造商品信息
     *
     * @param mProductBean
     * @return
     */
    public UdeskCommodityItem getProductInfo(ProductBean mProductBean) {
        // The four product values are copied as they are, and null or empty values are passed
        // through unchanged.
        UdeskCommodityItem commodityItem = new UdeskCommodityItem();
        commodityItem.setTitle(mProductBean.getProductTitle());
        commodityItem.setSubTitle(mProductBean.getProductDetail());
        commodityItem.setThumbHttpUrl(mProductBean.getProductImageUrl());
        commodityItem.setCommodityUrl(mProductBean.getProductURL());
        return commodityItem;
    }


    /**
     * 构造订单信息
     *
     * @return
     */
    public udesk.core.model.OrderBean getOrderInfo(OrderBean orderBean) {
        // The fully qualified name separates the SDK's order type from this package's OrderBean.
        udesk.core.model.OrderBean order = new udesk.core.model.OrderBean();
        order.setName(orderBean.getOrderTitle());
        order.setOrder_at(orderBean.getOrderTime());
        order.setUrl(orderBean.getOrderUrl());
        order.setPrice(orderBean.getOrderPrice());
        order.setOrder_no(orderBean.getOrderNo());
        // An empty pay time falls back to the order time. For example, orderPayTime "" and
        // orderTime "T" set pay_at to "T".
        order.setPay_at(TextUtils.isEmpty(orderBean.getOrderPayTime()) ? orderBean.getOrderTime() : orderBean.getOrderPayTime());
        order.setStatus(orderBean.getOrderStatus());
        order.setRemark(orderBean.getOrderRemark());
        return order;
    }


    /**
     * 发送自定义消息测试
     *
     * @return
     */
    public List<FunctionMode> getExtraFunctions() {
        // The returned list holds one item, the order entry with id 25 and an icon, which the
        // callback in getOrderUdeskConfig matches.
        List<FunctionMode> extraFunctions = new ArrayList<>();
        new FunctionMode("发送咨询对象", 22);
        new FunctionMode("断开xmpp连接", 23);
        new FunctionMode("发送商品消息", 24);
        FunctionMode orderMesssage = new FunctionMode("发送订单", 25, R.drawable.udesk_order_normal1);
        new FunctionMode("发送商品轨迹", 26);
        extraFunctions.add(orderMesssage);
        return extraFunctions;
    }


    /**
     * 返回结果对象
     *
     * @return
     */
    public JSONObject getCallData(int code, String msg, JSONObject data) {
        // Every result of setUdesk, failures included, is built here with the same three keys.
        JSONObject result = new JSONObject();
        result.put("code", code);
        result.put("msg", msg);
        result.put("dict", data);
        return result;
    }

}
