/*
 * Holds the state of a news detail screen as pairs of mutable sources and mapped read-only views,
 * and fills them through HTTP requests whose callbacks write results back. loadDetail starts the
 * detail, dynamic info, related news and first comment page requests. The detail falls back to a
 * disk cache, and the dynamic info feeds a share entity built from both the dynamic info and the
 * loaded detail. Comment posting, deletion and praise are separate requests. currentNewsId stays
 * -1 until loadDetail runs.
 */
package app.news.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cn.zaldavex.back.data.entity.news.CollectEntity;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.CommentList;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetail;
import cn.zaldavex.back.data.entity.news.PraiseEntity;
import cn.zaldavex.back.data.entity.news.RelatedNewsList;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.DiskLruCache;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class NewsDetailViewModel extends ViewModel {
    /**
     * Written by NewsDetailCallback from the network or the disk cache; its date_update is sent as
     * timestamp on the next loadDetail.
     */
    public final MutableLiveData<NewsDetail> newsDetailData = new MutableLiveData<>();
    public final LiveData<NewsDetail> newsDetailLiveData;

    public final MutableLiveData<DynamicInfo> dynamicInfoData = new MutableLiveData<>();
    public final LiveData<DynamicInfo> dynamicInfoLiveData;
    public final MutableLiveData<CommentList> commentListData = new MutableLiveData<>();
    public final LiveData<CommentList> commentListLiveData;
    public final MutableLiveData<RelatedNewsList> relatedNewsData = new MutableLiveData<>();
    public final LiveData<RelatedNewsList> relatedNewsLiveData;
    /**
     * Set by CollectCallback to each result and then back to null, so observers see every collect
     * result followed by null.
     */
    public MutableLiveData<CollectEntity> collectData = new MutableLiveData<>();
    public final LiveData<CollectEntity> collectLiveData;
    public MutableLiveData<CommentEntity> deleteCommentData = new MutableLiveData<>();
    public final LiveData<CommentEntity> deleteCommentLiveData;

    public MutableLiveData<CommentEntity> addCommentData = new MutableLiveData<>();
    public final LiveData<CommentEntity> addCommentLiveData;
    public MutableLiveData<SocialShareEntity> shareData = new MutableLiveData<>();
    public final LiveData<SocialShareEntity> shareLiveData;
    /**
     * Copied into each share entity built from dynamic info.
     */
    public long currentNewsId = -1L;

    /**
     * Only first-level lists, flagged by replyIdIsEmpty, are published. A null list becomes an
     * empty CommentList, and a non-null list is normalized with norm first. Lists for a positive
     * reply id are dropped.
     */
    public void handleCommentList(CommentList target, boolean replyIdIsEmpty) {
        if (replyIdIsEmpty) {
            final CommentList list = target;
            if (target !=null){
                list.norm();
                commentListData.setValue(list);
            } else
                commentListData.setValue(new CommentList());
        }
    }

    /**
     * Returns the detail stored under "cache" plus newsId by NewsDetailCacheWriter. It returns
     * null on a cache miss or when any Exception or Error is thrown, so callers must handle null.
     */
    public final NewsDetail readCachedDetail(Context context, long newsId) {
        try {
            File target = FileUtils.getPrivateWebCacheDir(context);
            DiskLruCache cache = DiskLruCache.open(target, 0, 1, 4194304);
            DiskLruCache.Snapshot snapshot = cache.get("cache" + newsId);
            cache.close();
            if (snapshot != null) {
                String str = snapshot.getString(0);
                return GsonManager.getGsonInstance().fromJson(str,NewsDetail.class);
            }
        } catch (Exception e2) {
            LogUtils.e(e2);
        } catch (Error e3) {
            LogUtils.e(e3);
        }
        return null;
    }

    /**
     * Starts four requests for newsId: detail, dynamic info without channel, related news, and the
     * first comment page with reply id 0. Each callback writes its own LiveData.
     */
    public final void loadDetail(Context context, long newsId) {
        // The timestamp is sent only when a detail is already loaded with a positive date_update,
        // e.g. a detail with date_update 1700 adds timestamp 1700; a first load sends only
        // news_id.
        long dateUpdate = -1L;
        if (newsDetailData.getValue() != null) {
            NewsDetail value = newsDetailData.getValue();
            dateUpdate = value.getDate_update();
        }

        currentNewsId = newsId;
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        if (dateUpdate > 0)
            params.put("timestamp", dateUpdate);
        HttpUtil.getInstance().postData("getDetail", (HashMap<String, Object>) params, NewsDetail.class, new NewsDetailCallback(this, context, newsId));
        loadDynamic(newsId, -1L, -1);
        Map<String, Object> params2 = new HashMap<>();
        params2.put("news_id", newsId);
        HttpUtil.getInstance().postData("getRelatedNews", (HashMap<String, Object>) params2, RelatedNewsList.class, new RelatedNewsCallback(this));
        loadComments(newsId, 0L, -1);
    }

    /**
     * channel_id and channel_type are added only when both are positive, so the call from
     * loadDetail with -1 and -1 sends only news_id.
     */
    public final void loadDynamic(long newsId, long channelId, int channelType) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        if (channelId > 0 && channelType > 0) {
            params.put("channel_id", channelId);
            params.put("channel_type", channelType);
        }

        HttpUtil.getInstance().postData("getDynamic", (HashMap<String, Object>) params, DynamicInfo.class, new CallBackObserver() {
            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity<DynamicInfo> result = (HttpResultEntity<DynamicInfo>) obj;
                super.onSuccess(result);
                // Published before the share check, so dynamic info updates even when no share
                // block comes back; null data publishes null.
                dynamicInfoData.setValue(result.getData());
                if (result.getData() == null || result.getData().getShare() == null) {
                    return;
                }
                NewsDetailViewModel viewModel = NewsDetailViewModel.this;
                MutableLiveData<SocialShareEntity> shareTarget = viewModel.shareData;
                DynamicInfo.ShareInfo info = result.getData().getShare();
                SocialShareEntity shareEntity = new SocialShareEntity(info.getShare_url(), info.getShare_img(), info.getShare_title(), info.getShare_brief());
                shareEntity.setNewsId(viewModel.currentNewsId);
                DynamicInfo info2 = viewModel.dynamicInfoData.getValue();
                // dynamicInfoData was just set to the non-null result, so this read is not null
                // here.
                shareEntity.mPicUrlPoster = info2.getList_img_url();
                // The poster title is the detail's news title when a detail is loaded and its
                // title is non-empty, otherwise the share title; e.g. no detail yet or an empty
                // news title both give the share title.
                shareEntity.mTitlePoster = viewModel.newsDetailData.getValue() == null?info.getShare_title():TextUtils.isEmpty(viewModel.newsDetailData.getValue().getNews_title())?info.getShare_title():viewModel.newsDetailData.getValue().getNews_title();
                shareTarget.setValue(shareEntity);
            }
        });
    }

    /**
     * Requests 20 comments, sending the news id also as dynamic_id; commentType is added only when
     * positive. A reply id of 0 or less marks a first-level list, which handleCommentList
     * publishes.
     */
    public final void loadComments(long newsId, long replyId, int commentType) {
        Map<String,Object> params ;
        if (commentType > 0) {
            params = MapsKt.hashMapOf(new Pair<>("news_id", newsId), new Pair<>("dynamic_id", newsId), new Pair<>("reply_id", replyId), new Pair<>("page_size",20), new Pair<>("commentType", commentType));
        } else {
            params = MapsKt.hashMapOf(new Pair<>("news_id", newsId), new Pair<>("dynamic_id", newsId), new Pair<>("reply_id", replyId), new Pair<>("page_size",20L));
        }
        HttpUtil.getInstance().postData("getReplyList", (HashMap<String, Object>) params, CommentList.class, new CallBackObserver() {
            @Override
            public void onFailure(int code, String msg) throws Exception {
                // A failed request replaces any current list with an empty one.
                NewsDetailViewModel.this.commentListData.setValue(new CommentList());
            }

            @Override
            public void onSuccess(Object obj) {
                HttpResultEntity<CommentList> response = (HttpResultEntity<CommentList>) obj;
                NewsDetailViewModel.this.handleCommentList(response.getData(), replyId <= 0L);
            }
        });
    }

    /**
     * Posts a top-level comment to the reply endpoint; only a success with non-null data
     * publishes, through addCommentData.
     */
    public final void postComment(long newsId, String content, int relateType) {
        Map<String,Object> params = MapsKt.hashMapOf(new Pair<>("content", content), new Pair<>("relate_type", relateType), new Pair<>("news_id", newsId));
        HttpUtil.getInstance().postData("reply", (HashMap<String, Object>) params, CommentEntity.class, new CallBackObserver() {
            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity result = (HttpResultEntity) obj;
                super.onSuccess(result);
                if (result != null && result.getData() != null) {
                    ((MutableLiveData)addCommentData).setValue(result.getData());
                }
            }
        });
    }

    /**
     * Uses the same reply endpoint as postComment with reply_id and first_id added, and publishes
     * to the same addCommentData.
     */
    public void postReply(long newsId, String content, long replyId, long firstId, int relateType) {
        Map<String,Object> params = MapsKt.hashMapOf(new Pair<>("content", content), new Pair<>("reply_id", replyId), new Pair<>("relate_type", relateType), new Pair<>("first_id", firstId), new Pair<>("news_id", newsId));
        HttpUtil.getInstance().postData("reply", (HashMap<String, Object>) params, CommentEntity.class, new CallBackObserver() {
            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity result = (HttpResultEntity) obj;
                super.onSuccess(result);
                if (result != null && result.getData() != null) {
                    ((MutableLiveData)addCommentData).setValue(result.getData());
                }
            }
        });
    }

    /**
     * Publishes the passed comment, not the response data, and only when the response status is 0.
     */
    public final void deleteComment(Context context, CommentEntity comment) {
        Map<String, Object> params = new HashMap<>();
        params.put("reply_id", comment.getReply_id());
        HttpUtil.getInstance().postData("delReply", (HashMap<String, Object>) params, Object.class, new CallBackObserver() {
            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity response = (HttpResultEntity) obj;
                super.onSuccess(response);
                if (response.getStatus() == 0) {
                    deleteCommentData.setValue(comment);
                }
            }
        });
    }

    /**
     * Undo requests return before sending anything, so every request sent carries undo false;
     * relate_type is added only when positive. PraiseCallback handles the result and publishes
     * nothing.
     */
    public final void praiseReply(long replyId, boolean undo, int relateType) {
        if (undo) {
            return;
        }

        Map<String,Object> params;
        if (relateType > 0) {
            params = MapsKt.hashMapOf(new Pair<>("reply_id", replyId), new Pair<>("undo", undo), new Pair<>("relate_type", relateType));
        } else {
            params = MapsKt.hashMapOf(new Pair<>("reply_id", replyId), new Pair<>("undo", undo));
        }
        HttpUtil.getInstance().postData("praiseReply", (HashMap<String, Object>) params, PraiseEntity.class, new PraiseCallback());
    }

    public NewsDetailViewModel() {
        // created but not kept
        new MutableLiveData<>();
        // Each public LiveData is a map over its mutable source: callbacks write the mutable
        // fields, and observers read the mapped ones.
        newsDetailLiveData = Transformations.map((LiveData) newsDetailData, new NewsDetailMapper(this));

        dynamicInfoLiveData = Transformations.map((LiveData) dynamicInfoData, new DynamicInfoMapper(this));

        commentListLiveData = Transformations.map((LiveData) commentListData, new CommentListMapper(this));

        relatedNewsLiveData = Transformations.map(relatedNewsData, new RelatedNewsMapper(this));

        collectLiveData = Transformations.map((LiveData) collectData, new CollectEntityMapper(this));

        addCommentLiveData = Transformations.map((LiveData) addCommentData, new CommentMapper(this));

        deleteCommentLiveData = Transformations.map((LiveData) deleteCommentData, new ReplyCommentMapper(this));

        shareLiveData = Transformations.map((LiveData) shareData, new ShareEntityMapper(this));

    }
}

