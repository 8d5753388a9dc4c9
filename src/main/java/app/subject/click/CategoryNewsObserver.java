/*
 * Handles the response to a request for one category's news on a subject page and publishes the
 * result through the view model's categoryData. On success it records the category's last news id
 * in mapCategoryLast. It then posts a pair of the channel type and a copied news list, ending in a
 * footer row when a positive last id is stored. An empty news list or a failed request posts null
 * instead.
 */
package app.subject.click;

import cn.zaldavex.back.data.entity.news.CategoryEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class CategoryNewsObserver extends CallBackObserver {
    public final long categoryId;
    public final int channelType;
    public final SubjectHomeViewModel viewModel;

    public CategoryNewsObserver(SubjectHomeViewModel subjectHomeViewModel, long categoryId, int channelType) {
        this.viewModel = subjectHomeViewModel;
        this.categoryId = categoryId;
        this.channelType = channelType;
    }

    @Override
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        super.onSuccess(httpResultEntity);
        if (!(httpResultEntity == null || httpResultEntity.getData() == null)) {
            List<NewsListItemEntity> arrayList;
            CategoryEntity categoryEntity = (CategoryEntity) httpResultEntity.getData();
            // Stored before the footer check below, so getCategoryLastId reads the value from this
            // response rather than an older one.
            this.viewModel.mapCategoryLast.put(Long.valueOf(this.categoryId), categoryEntity.getLast_news_id());
            MutableLiveData<Pair<Integer, List<NewsListItemEntity>>> categoryData = this.viewModel.categoryData;
            Pair<Integer, List<NewsListItemEntity>> value = null;
            if (ListUtils.isEmpty(categoryEntity.getNews())) {
                arrayList = null;
            } else {
                List<NewsListItemEntity> news = categoryEntity.getNews();
                // Copied so that appending the footer row does not change the list held by the
                // response entity.
                arrayList = new ArrayList<>(news);
                // footer row of the category while a last news id is stored
                if (this.viewModel.getCategoryLastId(this.categoryId) > 0) {
                    arrayList.add(new NewsListItemEntity(this.categoryId, 103, ""));
                }
            }
            if (arrayList != null) {
                value = new Pair<>(Integer.valueOf(this.channelType), arrayList);
            }
            categoryData.setValue(value);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // A failed request posts null, the same value an empty news list produces.
        this.viewModel.categoryData.setValue(null);
    }
}
