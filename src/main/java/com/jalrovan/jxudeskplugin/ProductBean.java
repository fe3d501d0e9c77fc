/*
 * Holds the "product" part of the input, filled by Gson by field name; getProductInfo copies its
 * four values into the Udesk commodity card.
 */
package com.jalrovan.jxudeskplugin;

import java.io.Serializable;

/**
 * 商品信息
 */
public class ProductBean implements Serializable {
    String productTitle;
    String productDetail;
    String productImageUrl;
    String productURL;

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductURL() {
        return productURL;
    }

    public String getProductDetail() {
        return productDetail;
    }
}
