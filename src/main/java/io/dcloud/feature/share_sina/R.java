package io.dcloud.feature.share_sina;

public final class R
{
    public static final class drawable
    {

        public static final int retry_btn_default = 0x7f0600b3;
        public static final int retry_btn_press = 0x7f0600b4;
        public static final int retry_btn_selector = 0x7f0600b5;
        public static final int weibosdk_common_shadow_top = 0x7f06017c;
        public static final int weibosdk_empty_failed = 0x7f06017d;

        private drawable()
        {
        }
    }


    private R()
    {
    }
}
