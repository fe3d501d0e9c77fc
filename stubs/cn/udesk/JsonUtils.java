/*
 * Stand-in for the customer-service chat SDK's JSON helper (outside code that no registry serves):
 * the order message that the chat sends, one key a field.
 */
package cn.udesk;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import udesk.core.model.OrderBean;

public class JsonUtils {

    public static JSONObject getOrderJson(OrderBean order) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("name", order.getName());
        fields.put("order_no", order.getOrder_no());
        fields.put("url", order.getUrl());
        fields.put("price", order.getPrice());
        fields.put("order_at", order.getOrder_at());
        fields.put("pay_at", order.getPay_at());
        fields.put("status", order.getStatus());
        fields.put("remark", order.getRemark());
        return new JSONObject(fields);
    }
}
