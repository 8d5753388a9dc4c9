/*
 * Turns a getSubjectInfo response into the rows of the category layout and posts them to listData.
 * The list starts with a subject header row (type 101). Each category then adds a title row (102),
 * its news rows, and a footer row (103) carrying the category id when it has more articles than
 * maxArticleCount. Along the way it stores each category's last news id in mapCategoryLast and
 * posts the subject name and share details.
 */
package app.subject.click;

import android.text.TextUtils;

import cn.zaldavex.back.data.entity.news.CategoryEntity;
import cn.zaldavex.back.data.entity.news.CategorySubjectEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.ArrayList;
import java.util.List;

public final class SubjectInfoCallback extends CallBackObserver {
    public final SubjectHomeViewModel viewModel;

    public SubjectInfoCallback(SubjectHomeViewModel subjectHomeViewModel) {
        this.viewModel = subjectHomeViewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        SubjectHomeViewModel viewModel = this.viewModel;
        // A null result or null data leaves the list empty, and that empty list is still posted to
        // listData.
        CategorySubjectEntity categorySubjectEntity = httpResultEntity == null ? null : (CategorySubjectEntity) httpResultEntity.getData();
        ArrayList arrayList = new ArrayList();
        if (categorySubjectEntity != null) {
            long subjectId = categorySubjectEntity.getSubject_id();
            String subjectName = categorySubjectEntity.getSubject_name();
            String subjectDesc = categorySubjectEntity.getSubject_desc();
            String imgUrl = categorySubjectEntity.getImg_url();
            NewsListItemEntity header = new NewsListItemEntity(subjectId, 101, subjectName);
            header.setSubject_id(subjectId);
            header.setSubject_name(subjectName);
            header.setSubject_desc(subjectDesc);
            // The header's article count is set to 0 regardless of the response.
            header.setSubject_article_num(0);
            header.setImg_url(imgUrl);
            arrayList.add(header);
            if (!ListUtils.isEmpty(categorySubjectEntity.getList())) {
                List<CategoryEntity> list = categorySubjectEntity.getList();
                for (CategoryEntity categoryEntity : list) {
                    // Recorded for every listed category, so getCategoryLastId returns this value
                    // for that id.
                    viewModel.mapCategoryLast.put(categoryEntity.getCategory_id(), categoryEntity.getLast_news_id());
                    long categoryId = categoryEntity.getCategory_id();
                    String categoryName = categoryEntity.getCategory_name();
                    arrayList.add(new NewsListItemEntity(categoryId, 102, categoryName));
                    if (!ListUtils.isEmpty(categoryEntity.getNews())) {
                        List<NewsListItemEntity> news = categoryEntity.getNews();
                        arrayList.addAll(news);
                    }
                    // footer row when the category has more articles than are shown
                    if (categoryEntity.getArticle_num() > viewModel.maxArticleCount) {
                        arrayList.add(new NewsListItemEntity(categoryEntity.getCategory_id(), 103, ""));
                    }
                }
            }
            viewModel.titleData.setValue(categorySubjectEntity.getSubject_name());
            String shareUrl = categorySubjectEntity.getShare_url();
            String shareTitle = categorySubjectEntity.getShare_title();
            String shareImg = categorySubjectEntity.getShare_img();
            String shareDesc = categorySubjectEntity.getSubject_desc();
            // the poster title falls back to the subject name when there is no description
            String titlePoster;
            if (TextUtils.isEmpty(categorySubjectEntity.getSubject_desc())) {
                titlePoster = categorySubjectEntity.getSubject_name();
            } else {
                titlePoster = categorySubjectEntity.getSubject_desc();
            }
            viewModel.updateShareData(shareUrl, shareTitle, shareImg, shareDesc, titlePoster);
        }
        // Posted in every case, so listData observers are notified even when the response carried
        // no data.
        viewModel.listData.setValue(arrayList);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
