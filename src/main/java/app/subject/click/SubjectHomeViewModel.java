/*
 * Holds the state of a subject page and loads it in one of two shapes, chosen by entryData's flag
 * in reloadData. One is a category layout fetched with getSubjectInfo and posted to listData by
 * SubjectInfoCallback. The other is a paged news list fetched with getSubject and posted to
 * refreshData or moreData by handleSubjectResult. A non-null response on either path also posts
 * the subject name to titleData and share details to shareData. entryData must be set before any
 * load or updateShareData call, because those methods read it without a null check.
 */
package app.subject.click;

import android.text.TextUtils;

import cn.zaldavex.back.data.entity.news.CategorySubjectEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.data.entity.news.SubjectEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public final class SubjectHomeViewModel extends ViewModel {
    public final MutableLiveData<Pair<Integer, List<NewsListItemEntity>>> categoryData = new MutableLiveData<>();
    /**
     * The entry row that opened this page. Its flag, subject id, subject type, news id and image
     * drive the requests and the sharing.
     */
    public NewsListItemEntity entryData;
    /**
     * Maps a category id to its last news id. It is filled from getSubjectInfo and per-category
     * responses and read through getCategoryLastId.
     */
    public final HashMap<Long, Long> mapCategoryLast = new HashMap<>();
    /**
     * A category gets a footer row only when its article count is above this value.
     */
    public final int maxArticleCount = 6;
    public int page = 1;
    public final MutableLiveData<SocialShareEntity> shareData = new MutableLiveData<>();
    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<List<NewsListItemEntity>> refreshData = new MutableLiveData<>();
    public final MutableLiveData<List<NewsListItemEntity>> moreData = new MutableLiveData<>();
    public final MutableLiveData<List<NewsListItemEntity>> listData = new MutableLiveData<>();

    public final void updateShareData(String url, String title, String image, String description, String titlePoster) {
        SocialShareEntity socialShareEntity = new SocialShareEntity(url, image, title, description);
        // The news id and poster image come from entryData, not from the response.
        socialShareEntity.setNewsId(this.entryData.getNews_id());
        socialShareEntity.mPicUrlPoster = this.entryData.getImg_url();
        socialShareEntity.mTitlePoster = titlePoster;
        this.shareData.setValue(socialShareEntity);
    }

    public final long getCategoryLastId(long categoryId) {
        // Returns -1 for a category with no stored id. For example, an unknown category 7 gives
        // -1, which CategoryNewsObserver's greater-than-zero check treats as no footer.
        return this.mapCategoryLast.containsKey(Long.valueOf(categoryId)) ? ((Number) this.mapCategoryLast.get(Long.valueOf(categoryId))).longValue() : -1;
    }

    public final void reloadData() {
        NewsListItemEntity newsListItemEntity = this.entryData;
        // Flag 30 selects the category layout; any other flag loads the first page of the paged
        // list.
        if (newsListItemEntity.getFlag() == 30) {
            HashMap hashMap = new HashMap();
            newsListItemEntity = this.entryData;
            hashMap.put("subject_id", newsListItemEntity.getSubject_id());
            HttpUtil.getInstance().postData("getSubjectInfo", hashMap, CategorySubjectEntity.class, new SubjectInfoCallback(this));
        } else {
            requestSubjectPage(true);
        }
    }

    public final void requestSubjectPage(final boolean refresh) {
        NewsListItemEntity newsListItemEntity;
        // A refresh restarts from page 1; otherwise the stored page continues the sequence.
        if (refresh) {
            this.page = 1;
        }
        Pair[] pairs = new Pair[4];
        newsListItemEntity = this.entryData;
        pairs[0] = new Pair<>("subject_id", newsListItemEntity.getSubject_id());
        // Post-increment sends the current page and keeps the next one. For example, page 1 is
        // sent and page becomes 2; a failed request steps it back so the page is requested again.
        final int requestPage = this.page++;
        pairs[1] = new Pair<>("page", Integer.valueOf(requestPage));
        pairs[2] = new Pair<>("page_size", Integer.valueOf(15));
        newsListItemEntity = this.entryData;
        pairs[3] = new Pair<>("channel_type", newsListItemEntity.getSubject_type());
        HttpUtil.getInstance().postData("getSubject", kotlin.collections.MapsKt.hashMapOf(pairs), SubjectEntity.class, new CallBackObserver() {
            @Override
            public void onFailure(int code, String message) throws Exception {
                super.onFailure(code, message);
                // Rolls back only if no later request has advanced page since. For example, page 2
                // is sent and page becomes 3. If a page-3 request then moves page to 4, a failure
                // of the page-2 request leaves it at 4.
                if (SubjectHomeViewModel.this.page == requestPage + 1) {
                    SubjectHomeViewModel.this.page = requestPage;
                }
                // A failure still goes through handleSubjectResult, which posts an empty list to
                // refreshData or moreData.
                SubjectHomeViewModel.handleSubjectResult(SubjectHomeViewModel.this, refresh, null);
            }

            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
                super.onSuccess(httpResultEntity);
                SubjectEntity subjectEntity = null;
                // A null result or null data also ends with an empty list being posted.
                if (httpResultEntity != null) {
                    subjectEntity = (SubjectEntity) httpResultEntity.getData();
                }
                SubjectHomeViewModel.handleSubjectResult(SubjectHomeViewModel.this, refresh, subjectEntity);
            }
        });
    }

    /**
     * Builds the rows for one getSubject response and always posts a list: to refreshData on a
     * refresh and to moreData otherwise. With a null entity the list is empty, and the title and
     * share data are left unchanged.
     */
    public static final void handleSubjectResult(SubjectHomeViewModel subjectHomeViewModel, boolean refresh, SubjectEntity subjectEntity) {
        List arrayList = new ArrayList();
        if (subjectEntity != null) {
            // the header row is only part of the first page
            if (refresh) {
                long subjectId = subjectEntity.getSubject_id();
                String subjectName = subjectEntity.getSubject_name();
                String subjectDesc = subjectEntity.getSubject_desc();
                String bigImg = subjectEntity.getBig_img();
                NewsListItemEntity header = new NewsListItemEntity(subjectId, 101, subjectName);
                header.setSubject_id(subjectId);
                header.setSubject_name(subjectName);
                header.setSubject_desc(subjectDesc);
                header.setSubject_article_num(0);
                header.setImg_url(bigImg);
                arrayList.add(header);
            }
            if (!ListUtils.isEmpty(subjectEntity.getList())) {
                List<NewsListItemEntity> list = subjectEntity.getList();
                arrayList.addAll(list);
            }
            subjectHomeViewModel.titleData.setValue(subjectEntity.getSubject_name());
            String shareUrl = subjectEntity.getShare_url();
            String shareTitle = subjectEntity.getShare_title();
            String shareImg = subjectEntity.getShare_img();
            String shareDesc = subjectEntity.getSubject_desc();
            // the poster title falls back to the subject name when there is no description
            String titlePoster;
            if (TextUtils.isEmpty(subjectEntity.getSubject_desc())) {
                titlePoster = subjectEntity.getSubject_name();
            } else {
                titlePoster = subjectEntity.getSubject_desc();
            }
            subjectHomeViewModel.updateShareData(shareUrl, shareTitle, shareImg, shareDesc, titlePoster);
        }
        (refresh ? subjectHomeViewModel.refreshData : subjectHomeViewModel.moreData).setValue(arrayList);
    }
}
