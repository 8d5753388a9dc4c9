/*
 * Holds the profile screen's state: the logged-in user's profile and the paged list of collected
 * news. CollectionRequestObserver writes each page into refreshData or moreData, and the lists the
 * screen reads are derived from those through Transformations.map. A profile edit changes the
 * BaseLoginResultEntity held in profile and posts the flagged fields to updateUserInfo. On
 * success, the edited object is set on the current login platform, saved and published again.
 * profile must hold a value, as refreshProfile sets, before any edit, because the edit paths throw
 * NullPointerException on null.
 */
package app.account.bind;

import androidx.lifecycle.LiveData;

import cn.zaldavex.back.data.entity.news.NewsListEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.third.platform.Platform;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ProfileViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The next collection page to request, starting at 1; loadCollection advances it as soon as a
     * request is sent.
     */
    public int page = 1;
    public final MutableLiveData<BaseLoginResultEntity> profile = new MutableLiveData<>();
    public final LiveData<BaseLoginResultEntity> profileData;
    public final MutableLiveData<NewsListEntity> refreshData = new MutableLiveData<>();
    public final LiveData<List<NewsListItemEntity>> refreshList;
    public final MutableLiveData<NewsListEntity> moreData = new MutableLiveData<>();
    public final LiveData<List<NewsListItemEntity>> moreList;

    public ProfileViewModel() {
        // Field initializers run before this body, so each map gets a source that is not null.
        LiveData data = androidx.lifecycle.Transformations.map(this.profile, new ProfileEntityMapper(this));
        this.profileData = data;
        LiveData data1 = androidx.lifecycle.Transformations.map(this.refreshData, new NewsListMapper(this));
        this.refreshList = data1;
        LiveData data2 = androidx.lifecycle.Transformations.map(this.moreData, new MoreDataListMapper(this));
        this.moreList = data2;
    }

    public final void loadCollection(boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        HashMap hashMap = new HashMap();
        // The current page is sent and the counter moves on. After a refresh, page 1 is sent and
        // the counter becomes 2, so the next load-more sends page 2.
        int currentPage = this.page;
        this.page = currentPage + 1;
        hashMap.put("page", Integer.valueOf(currentPage));
        hashMap.put("page_size", 20);
        // CollectionRequestObserver publishes the reply to refreshData for a refresh and to
        // moreData otherwise.
        HttpUtil.getInstance().postData("getMyCollection", hashMap, NewsListEntity.class, new CollectionRequestObserver(refresh, this));
    }

    public final void refreshProfile() {
        // Publishes LoginManager's login result, which the edit methods then read and change.
        this.profile.setValue(LoginManager.getInstance().getLoginResult());
    }

    public final void updateGender(String gender) {
        BaseLoginResultEntity loginResult = this.profile.getValue();
        Objects.requireNonNull(loginResult);
        // The gender is changed on the object held by profile before the server replies. Only the
        // gender flag is then set for the request.
        loginResult.setGender(gender);
        updateUserInfo(false, false, true, false);
    }

    public final void updateUserInfo(boolean withNickname, boolean withAvatar, boolean withGender, boolean withAge) {
        // On success, the edited profile object becomes the current platform's login result and is
        // saved. LoginManager's result is then published again, so observers of profile update.
        postUserInfo(withNickname, withAvatar, withGender, withAge, new CallBackObserver<HttpResultEntity<Object>>() {

            @Override // cn.pelnevik.lib.http.CallBackObserver
            public void onSuccess(HttpResultEntity<Object> httpResultEntity) throws Exception {
                super.onSuccess(httpResultEntity);
                Platform currentPlatform = LoginManager.getInstance().getCurrentPlatform();
                BaseLoginResultEntity loginResult = ProfileViewModel.this.profile.getValue();
                Objects.requireNonNull(loginResult);
                currentPlatform.setLoginResult(loginResult);
                LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
                ProfileViewModel.this.profile.setValue(LoginManager.getInstance().getLoginResult());
            }
        });
    }

    /**
     * Only flagged fields are sent. Each set flag needs profile.getValue() to be non-null, otherwise
     * NullPointerException is thrown. withAge sends both age and birthday. The caller's observer
     * handles the reply.
     */
    public final void postUserInfo(boolean withNickname, boolean withAvatar, boolean withGender, boolean withAge, CallBackObserver<HttpResultEntity<Object>> callBackObserver) {
        HashMap hashMap = new HashMap();
        if (withNickname) {
            BaseLoginResultEntity loginResult = this.profile.getValue();
            Objects.requireNonNull(loginResult);
            hashMap.put("nick_name", loginResult.getNickname());
        }
        if (withAvatar) {
            BaseLoginResultEntity loginResult = this.profile.getValue();
            Objects.requireNonNull(loginResult);
            hashMap.put("avatar", loginResult.getAvatar());
        }
        if (withGender) {
            BaseLoginResultEntity loginResult = this.profile.getValue();
            Objects.requireNonNull(loginResult);
            hashMap.put("gender", loginResult.getGender());
        }
        if (withAge) {
            BaseLoginResultEntity loginResult = this.profile.getValue();
            Objects.requireNonNull(loginResult);
            hashMap.put("age", loginResult.getAge());
            BaseLoginResultEntity birthdayResult = this.profile.getValue();
            Objects.requireNonNull(birthdayResult);
            hashMap.put("birthday", birthdayResult.getBirthday());
        }
        // With no flag set, an empty map is still posted.
        HttpUtil.getInstance().postData("updateUserInfo", hashMap, Object.class, callBackObserver);
    }
}
