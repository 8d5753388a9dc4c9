/*
 * Exposes native actions to page JavaScript; the bridge name is kept in JS_BRIDGE_NAME. Methods
 * marked @JavascriptInterface are called on a WebView background thread. Each one parses its JSON
 * argument with Gson into one of the nested params classes and posts the real work to the UI
 * thread through ThreadManager, where it calls the matching SafeWebView method. Several calls
 * first check the allowed flag and, while it is false, answer the page's callback with a
 * notsupport status instead. A separate ready handshake calls a page function once, after both
 * loaded and hasResult are true.
 */
package cn.pelnevik.lib.common.ui.view.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.pelnevik.lib.common.manager.ThreadManager;

import com.google.gson.Gson;

import java.util.List;

/**
 * JSInterface
 */
public class JSMethod {

    public static String JS_BRIDGE_NAME = "AndroidBridging";

    private SafeWebView mWebView;
    /**
     * One Gson instance is shared by all calls; Gson is thread-safe, so the bridge and UI threads
     * can both use it.
     */
    private Gson gson = new Gson();
    /**
     * Gate for the calls that check it; while false, those calls only send the notsupport reply.
     */
    private boolean allowed = false;

    /**
     * hasResult, postResult and loaded drive the ready handshake: the page function fires when the
     * first and third are true and the second is still false.
     */
    private boolean hasResult = false;
    private boolean postResult = false;
    private boolean loaded = false;


    private void bridgeReady(boolean isLogin) {
        // postResult is set inside the posted runnable, so it turns true only after the UI thread
        // has made the call; further ready attempts then do nothing until setPostResult(false).
        if (hasResult && loaded && !postResult) {
            ThreadManager.getInstance().runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // Runs the page's global ready function by loading a javascript: URL on the UI
                    // thread.
                    mWebView.loadUrl("javascript:window.COVERAPP_CallBack_ready()");
                    postResult = true;
                }
            });
        }
    }


    public JSMethod(SafeWebView webView) {
        this.mWebView = webView;
    }

    public void getPermissionFromServer(String param) {
    }

    @JavascriptInterface
    public void back() {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) mWebView.mActivity;
                // mActivity is cast to Activity, and the isFinishing check makes repeated back
                // calls from the page finish it only once.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Gives other code the same shared Gson instance that parses bridge arguments.
     */
    public Gson getGson() {
        return gson;
    }

    @JavascriptInterface
    public void user(String json) {
        // Gson returns null for a null or empty string, so the page must pass a JSON object here
        // for params.callback to be readable.
        final BaseParams params = gson.fromJson(json, BaseParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.user(params);
            }
        });
    }

    /**
     * Same path as user: parsed as BaseParams, gated, then sent to SafeWebView.user.
     */
    @JavascriptInterface
    public void wcuser(String json) {
        final BaseParams params = gson.fromJson(json, BaseParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.user(params);
            }
        });
    }

    @JavascriptInterface
    public void login(String json) {
        // LoginParams adds needMobile to the callback name; gated like user.
        final LoginParams params = gson.fromJson(json, LoginParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.login(params);
            }
        });
    }

    /**
     * Not gated by allowed: the parsed params go to bindPhone whatever the flag is.
     */
    @JavascriptInterface
    public void bindMobile(String json) {
        final BaseParams params = gson.fromJson(json, BaseParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.bindPhone(params);
            }
        });
    }

    @JavascriptInterface
    public void share(String json) {
        // Gated; ShareParams carries link, image, title, desc and further share fields.
        final ShareParams params = gson.fromJson(json, ShareParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.share(params);
            }
        });
    }

    @JavascriptInterface
    public void shareImage(String json) {
        final ShareImageParams params = gson.fromJson(json, ShareImageParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.shareImage(params);
            }
        });
    }

    /**
     * Ungated; passes the parsed share data with false as the second argument, as onData does.
     */
    @JavascriptInterface
    public void onShare(String json) {
        final ShareParams params = gson.fromJson(json, ShareParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.onShare(params, false);
            }
        });
    }

    /**
     * Takes pipe-separated share data, link|imgUrl|title|desc, instead of JSON; desc is optional.
     */
    @JavascriptInterface
    public void onData(String data) {
        try {
            // split drops trailing empty strings: "page|pic|Title" gives three parts with no desc,
            // while "page|pic|" gives two, so reading parts[2] throws and the catch below runs.
            String[] parts = data.split("\\|");
            // A missing link or title, either empty or the literal text null, sends onShare(null,
            // false); "|pic|Title" lands here.
            if (TextUtils.isEmpty(parts[0]) || parts[0].equals("null")
                    || TextUtils.isEmpty(parts[2]) || parts[2].equals("null")) {
                ThreadManager.getInstance().runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.onShare(null, false);
                    }
                });
                return;
            }
            final ShareParams params = new ShareParams();
            params.link = parts[0];
            params.imgUrl = parts[1];
            params.title = parts[2];
            // The length check is needed because three-part input has no fourth element to read.
            if (parts.length > 3 && !TextUtils.isEmpty(parts[3]) && !parts[3].equals("null")) {
                params.desc = parts[3];
            }
            ThreadManager.getInstance().runInUIThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.onShare(params, false);
                }
            });
        } catch (Exception e) {
            // Any failure, including a null argument or fewer than three parts, hides the toolbar
            // through hideToolbar(true) instead of sharing.
            e.printStackTrace();
            ThreadManager.getInstance().runInUIThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.hideToolbar(true);
                }
            });
        }

    }

    @JavascriptInterface
    public void integral(String json) {
        // Gated; ScoreParams adds a numeric type that is passed on to getScore.
        final ScoreParams params = gson.fromJson(json, ScoreParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getScore(params);
            }
        });
    }

    @JavascriptInterface
    public void sign(String vs) {
        final SignParams params = gson.fromJson(vs, SignParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.sign(params);
            }
        });
    }


    /**
     * sign and generateSign both parse SignParams and are gated; they differ only in the
     * SafeWebView method they call.
     */
    @JavascriptInterface
    public void generateSign(String vs) {
        final SignParams params = gson.fromJson(vs, SignParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.generateSign(params);
            }
        });
    }
    /**
     * Ungated; the buttons list stays null when the JSON has no buttons key.
     */
    @JavascriptInterface
    public void dialog(String json) {
        final DialogParams params = gson.fromJson(json, DialogParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.dialog(params);
            }
        });
    }

    /**
     * The raw string is shown as is, with no JSON parsing; the runnable captures the parameter
     * directly because it is never reassigned.
     */
    @JavascriptInterface
    public void toast(String vs) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.toast(vs);
            }
        });
    }

    /**
     * Parses StringParams, so the page sends the text under a text key, not as a bare string.
     */
    @JavascriptInterface
    public void copyToClipborad(String vs) {
        final StringParams params = gson.fromJson(vs, StringParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.copy(params);
            }
        });
    }

    /**
     * Gated; the UI work is posted only when parsing gave a non-null object.
     */
    @JavascriptInterface
    public void pay(String vs) {
        final PayParams params = gson.fromJson(vs, PayParams.class);
        if (!allowed) {
            callbackPermissionDeny(params.callback);
            return;
        }
        if (params != null) {
            ThreadManager.getInstance().runInUIThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.pay(params);
                }
            });
        }
    }

    @JavascriptInterface
    public void immersive(String vs) {
        final ImmersiveParams params = gson.fromJson(vs, ImmersiveParams.class);
        // An empty or "null" argument parses to null, and then nothing is posted.
        if (params != null) {
            ThreadManager.getInstance().runInUIThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.immersive(params);
                }
            });
        }
    }

    @JavascriptInterface
    public void setNavi(String vs) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                // Parsing happens inside the runnable here, on the UI thread, so setNavi may
                // receive null for an empty argument.
                ImmersiveParams params = gson.fromJson(vs, ImmersiveParams.class);
                mWebView.setNavi(params);
            }
        });
    }

    /**
     * 保存本地
     */
    @JavascriptInterface
    public void saveLocalDailyImage(String vs) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                // Also parsed on the UI thread; only the callback field of BaseParams is read from
                // the JSON.
                BaseParams params = gson.fromJson(vs, BaseParams.class);
                mWebView.saveLocal(params);
            }
        });
    }

    /**
     * 页面内容载入完成
     */
    @JavascriptInterface
    public void webContentLoadFinish() {
        // Takes no argument; it only hands the page's load-finished signal to the UI thread.
        ThreadManager.getInstance().runInUIThread(() -> mWebView.webContentLoadFinish());
    }

    /**
     * Called from native code rather than the page: marks the page as loaded and retries the ready
     * handshake.
     */
    public void bridgeReady() {
        loaded = true;
        bridgeReady(allowed);
    }

    @JavascriptInterface
    public void getWebInfo(String vs) {
        // Parses on the UI thread and forwards the callback-only params to getWebInfo.
        ThreadManager.getInstance().runInUIThread(() -> {
            final BaseParams params = gson.fromJson(vs, BaseParams.class);
            mWebView.getWebInfo(params);
        });
    }

    @JavascriptInterface
    public void goVideoCapture(final String vs) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                final Topic2Params params = gson.fromJson(vs, Topic2Params.class);
                mWebView.goVideoCapture(params);
            }
        });
    }

    @JavascriptInterface
    public void goDynamicPublish(String vs) {
        final TopicParams params = gson.fromJson(vs, TopicParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.goDynamicPublish(params);
            }
        });
    }

    @JavascriptInterface
    public void getNotificationStatus(String vs) {
        final BaseParams params = gson.fromJson(vs, BaseParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                // Only the callback name is passed on; Gson returns null for an empty argument, so
                // the page must send an object.
                mWebView.getNotificationStatus(params.callback);
            }
        });
    }

    @JavascriptInterface
    public void goSettingNotification() {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.goSettingNotification();
            }
        });
    }

    @JavascriptInterface
    public void previewImage(String vs) {
        // Passes the parsed current index and urls list to preview.
        final PreviewParams params = gson.fromJson(vs, PreviewParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.preview(params);
            }
        });
    }

    @JavascriptInterface
    public void wxAuthorize(String vs) {
        final BaseParams params = gson.fromJson(vs, BaseParams.class);
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.wxAuthorize(params);
            }
        });
    }

    @JavascriptInterface
    public void goIntegralTask() {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.goIntegralTask();
            }
        });
    }
    @JavascriptInterface
    public void goVideoPlay(String vs) {
        ThreadManager.getInstance().runInUIThread(() -> {
            final VideoParams params = gson.fromJson(vs, VideoParams.class);
            mWebView.goVideoPlay(params);
        });
    }
    /**
     * 去积分中心
     */
    @JavascriptInterface
    public void goIntegralMall() {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                mWebView.goIntegralMall();
            }
        });
    }

    /**
     * Replies with a fixed JSON body whose status is notsupport, posted to the UI thread like all
     * WebView access here.
     */
    private void callbackPermissionDeny(final String callback) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
          mWebView.callback(callback, "{\"status\":\"notsupport\"}");
            }
        });
    }

    /**
     * Lets the owner reset the once-only guard; for example, setting it to false before a new page
     * lets the ready function fire again.
     */
    public void setPostResult(boolean postResult) {
        this.postResult = postResult;
    }

    /**
     * Clearing loaded blocks the handshake until bridgeReady() sets it again.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Gson fills these classes by matching JSON keys to public field names; keys the JSON lacks
     * keep the field's default, such as 0 or null. callback is the page-side name passed back with
     * replies, as in callbackPermissionDeny.
     */
    public static class BaseParams {
        public String callback;
    }

    public static class ShareParams extends BaseParams {
        public String link;
        public String imgUrl;
        public String title;
        public String desc;
        public String dataUrl;
        /**
         * Stays 0 unless the JSON sets hide.
         */
        public int hide = 0;
        public String type;
        public String origin;
    }

    public static class ShareImageParams extends BaseParams {
        public String link;
        public String imgUrl;
        public String title;
        public String desc;
        public String image;
    }

    public static class TopicParams extends BaseParams {
        public int dynamicId;
        public long circleId;
        public String circleName;
        public String dynamicTitle;
    }

    public static class VideoParams extends BaseParams {
        public String url;
        public long id;
    }

    public static class PayParams extends BaseParams {
        public int type;
        public String data;
    }

    public static class Topic2Params extends BaseParams {
        public int topicId;
        public String topicName;
    }

    public static class SubscribeParams extends BaseParams {
    }


    public static class StringParams extends BaseParams {
        public String text;
    }

    public static class ScoreParams extends BaseParams {
        public int type;
    }

    public static class LoginParams extends BaseParams {
        public int needMobile;
    }

    public static class DialogParams extends BaseParams {
        public String title;
        public String msg;
        public List<String> buttons;
    }

    public static class SignParams extends BaseParams {
        public String account;
        public String token;
        public String sign;
        public long timestamp;
    }

    public static class ImmersiveParams extends BaseParams {
        public boolean show;
    }

    public static class PreviewParams extends BaseParams {
        public int current;
        public List<String> urls;
    }
}
