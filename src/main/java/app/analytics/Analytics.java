/*
 * Records analytics events off the calling thread: track fills in a default source and hands the
 * event, its source and its extra map to a RecordWriteTask run through ThreadManager. EventSource
 * lists where an event can come from and EventType lists the kinds of event. The static isReady
 * flag starts true, and ReadTimeObserver sets it back to true after an upload response. The static
 * gson field is not assigned anywhere in this class.
 */
package app.analytics;

import android.content.Context;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Analytics {

    /**
     * Singleton instance; every member shown here is static, so the instance carries no state of
     * its own.
     */
    public static final Analytics INSTANCE = new Analytics();

    public static com.google.gson.Gson gson;

    /**
     * Starts true; ReadTimeObserver resets it to true on both success and failure.
     */
    public static final AtomicBoolean isReady = new AtomicBoolean(true);

    public enum EventSource {
        APP, BASIC, NEWS_DETAIL, SEARCH, SEARCH_RESULT, SPLASH, PAGE_HOME, PAGE_LIVE_BROADCAST, PAGE_AUDIO, PAGE_CHANNEL, PAGE_SUBJECT
    }

    public enum EventType {
        NONE,
        SHARE,                                     //分享
        CLICK_NEWS_RELATIVE,
        READ_TIME,                                 //阅读时长
        DETAIL_COLLECT,                         //收藏
        GET_AD_RESULT,                          //广告结果
        HOME_CHANNEL_LOAD,                      //页面加载
        SHOW_MINE_TAB,                          //我的主页展现
        SHOW_NEWS_DETAILS_PAGE,                 //新闻详情页展现
        CLICK_SEARCH_NEWS,                       //搜索结果点击进入详情页
        CLICK_SEARCH_BOX_IN_HOME,                //头条页面的搜索框
        CLICK_SEARCH_IN_SEARCH_PAGE,            //搜索页面的搜索按钮
        COMMENT_SUCCESS,                         //评论
        CLICK_NEWS_IN_SUBJECT_HOLDER,
        CLICK_SUBJECT_HOLDER,
        CLICK_NEWS_IN_SUBJECT_HOME,
        CLICK_SHARE_IN_SUBJECT_HOME
    }

    public static void track(final Context context,
                            EventSource source,
                            EventType eventType,
                            HashMap<?, ?> map) {
        // A null event type drops the call before any background work is scheduled.
        if (eventType == null) {
            return;
        }
        try {
            // A missing source falls back to APP, so the task never receives a null source.
            if (source == null) {
                source = EventSource.APP;
            }
            ThreadManager.getInstance().runInThread(new RecordWriteTask(context, source, eventType, map));
        } catch (Exception e) {
            // A scheduling failure is only logged; the event is lost and the caller sees no
            // exception.
            LogUtils.e("记录埋点失败!");
        }
    }

}
