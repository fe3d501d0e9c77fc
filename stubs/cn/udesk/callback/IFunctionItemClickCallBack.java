/*
 * Stand-in for the customer-service chat SDK's click on an extra function (outside code that no
 * registry serves).
 */
package cn.udesk.callback;

import android.content.Context;

import cn.udesk.aac.UdeskViewMode;

public interface IFunctionItemClickCallBack {
    void callBack(Context context, UdeskViewMode viewMode, int position, String text);
}
