/*
 * Wraps the WeChat Open SDK to share images, text and web pages and to open a customer service
 * chat. getApi creates one IWXAPI on first use and keeps it in a static field. It registers the
 * app id and adds a broadcast receiver that registers again when WeChat sends its refresh action.
 * Every other method goes through getApi before sending. The share methods build a media object,
 * wrap it in a WXMediaMessage and send a SendMessageToWX request to the chat scene, except
 * shareImageToTimeline, which targets the timeline.
 */
package bill.helper;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.system.UserInfo;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.module.TSApplication;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeChatShareHelper {

    /**
     * Shared by all methods; null until the first getApi call.
     */
    private static IWXAPI api;

    /**
     * 打开微信客服
     */
    public static void openCustomerService() {
        IWXAPI api = getApi();
        // The request is only sent when the installed WeChat reports a supported API level at or
        // above this threshold; otherwise the call does nothing.
        if(api.getWXAppSupportAPI() >= 671090490){
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID"; //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; //客服URL
            api.sendReq(req);
        }
    }

    /**
     * 得到微信分享的api
     */
    public static IWXAPI getApi() {
        // Later calls return the cached instance, so the registration and receiver below are done
        // only once.
        if (null != api) {
            return api;
        }

        // The application is used for both the API and the receiver, so neither is tied to an
        // activity's lifetime.
        Application application = TSApplication.getInstance();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        // 微信刷新时重新注册
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registering again on WeChat's refresh broadcast keeps the app known to WeChat
                // after WeChat updates its state.
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        return api;
    }

    /**
     * 分享图片到好友
     */
    public static void shareImageToSession(Bitmap bitmap) {
        // The bitmap is wrapped as an image object and sent to a single chat.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 分享到好友会话
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = getApi();
        api.sendReq(req);
    }

    /**
     * 分享图片到朋友圈
     */
    public static void shareImageToTimeline(Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Identical to shareImageToSession except for the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = getApi();
        api.sendReq(req);
    }

    /**
     * 分享文本
     */
    public static void shareText(String text) {
        // 初始化一个 WXTextObject 对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 描述也设为文本
        msg.description = text;

        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction 用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 发送到 聊天界面 WXSceneSession
        // 发给微信朋友圈 WXSceneTimeline
        // 添加到 微信收藏 WXSceneFavorite
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 调用 api 接口，发送数据到微信
        IWXAPI api = getApi();
        api.sendReq(req);
    }

    /**
     * 分享网址
     */
    public static void shareWebpage(String title, String desc, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // The page object is passed to the message constructor rather than assigned to mediaObject
        // afterwards.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction 用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 发送到 聊天界面 WXSceneSession
        // 发给微信朋友圈 WXSceneTimeline
        // 添加到 微信收藏 WXSceneFavorite
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 调用api接口，发送数据到微信
        IWXAPI api = getApi();
        api.sendReq(req);
    }

    /**
     * 分享网址, 描述中附带用户的微信号和电话
     */
    public static void shareWebpageWithContact(String title, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // Missing user info or an empty WeChat id or phone leaves only the label, so the
        // description always has both labeled lines, each ending in a newline.
        UserInfo userInfo = SystemConfigData.getUserInfo();
        StringBuilder builder = new StringBuilder();
        builder.append("微信号：");
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getWeixin())) {
            builder.append(userInfo.getWeixin());
        }
        builder.append("\n");
        builder.append("电话：");
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            builder.append(userInfo.getPhone());
        }
        builder.append("\n");

        msg.description = builder.toString();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction 用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 发送到 聊天界面 WXSceneSession
        // 发给微信朋友圈 WXSceneTimeline
        // 添加到 微信收藏 WXSceneFavorite
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 调用api接口，发送数据到微信
        IWXAPI api = getApi();
        api.sendReq(req);
    }

}
