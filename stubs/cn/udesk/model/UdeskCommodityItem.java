/*
 * Stand-in for the customer-service chat SDK's commodity card (outside code that no registry
 * serves): what the chat shows of the product being consulted.
 */
package cn.udesk.model;

public class UdeskCommodityItem {
    private String title;
    private String subTitle;
    private String thumbHttpUrl;
    private String commodityUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbHttpUrl(String thumbHttpUrl) {
        this.thumbHttpUrl = thumbHttpUrl;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    @Override
    public String toString() {
        return title + "|" + subTitle + "|" + thumbHttpUrl + "|" + commodityUrl;
    }
}
