/*
 * Stand-in for the customer-service chat SDK's chat settings (outside code that no registry
 * serves): the Builder keeps each setting that the plug-in makes.
 */
package cn.udesk.config;

import cn.udesk.callback.IFunctionItemClickCallBack;
import cn.udesk.model.FunctionMode;
import cn.udesk.model.UdeskCommodityItem;

import java.util.List;
import java.util.Map;

/**
 * Plain public fields let tests read each setting back; build returns the one object the Builder
 * has been filling, not a copy, so a setter called after build still changes that config.
 */
public class UdeskConfig {
    public Map<String, String> defaultUserInfo;
    public boolean isShowCustomerHead;
    public boolean isShowCustomerNickname;
    public String customerUrl;
    public boolean isUsephoto;
    public boolean isUsecamera;
    public boolean isUseVoice;
    public boolean isUseEmotion;
    public boolean isUseSmallVideo;
    public boolean isUsefile;
    public boolean isScaleImg;
    public int scaleMax;
    public UdeskCommodityItem commodity;
    public List<FunctionMode> extreFunctions;
    public IFunctionItemClickCallBack functionItemClickCallBack;

    public static class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setDefaultUserInfo(Map<String, String> defaultUserInfo) {
            config.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder isShowCustomerHead(boolean show) {
            config.isShowCustomerHead = show;
            return this;
        }

        public Builder isShowCustomerNickname(boolean show) {
            config.isShowCustomerNickname = show;
            return this;
        }

        public Builder setCustomerUrl(String customerUrl) {
            config.customerUrl = customerUrl;
            return this;
        }

        public Builder setUsephoto(boolean use) {
            config.isUsephoto = use;
            return this;
        }

        public Builder setUsecamera(boolean use) {
            config.isUsecamera = use;
            return this;
        }

        public Builder setUseVoice(boolean use) {
            config.isUseVoice = use;
            return this;
        }

        public Builder setUseEmotion(boolean use) {
            config.isUseEmotion = use;
            return this;
        }

        public Builder setUseSmallVideo(boolean use) {
            config.isUseSmallVideo = use;
            return this;
        }

        public Builder setUsefile(boolean use) {
            config.isUsefile = use;
            return this;
        }

        public Builder setScaleImg(boolean scale) {
            config.isScaleImg = scale;
            return this;
        }

        public Builder setScaleMax(int scaleMax) {
            config.scaleMax = scaleMax;
            return this;
        }

        public Builder setCommodity(UdeskCommodityItem commodity) {
            config.commodity = commodity;
            return this;
        }

        public Builder setExtreFunctions(List<FunctionMode> functions, IFunctionItemClickCallBack callBack) {
            config.extreFunctions = functions;
            config.functionItemClickCallBack = callBack;
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
