/*
 * Holds the main screen's channel list and login profile, plus avatar and channels LiveData
 * derived from them. loadChannels posts the channel request, whose ChannelListCallback fills
 * channelList. It also sets profile from the stored login result, which AvatarMapper turns into
 * the avatar URL.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cn.zaldavex.back.data.entity.channel.ChannelListEntity;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.util.PlatformUtils;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData<ChannelListEntity> channelList;
    public final MutableLiveData<BaseLoginResultEntity> profile;
    public final LiveData<String> avatar;
    public final LiveData<ChannelListEntity> channels;

    public final void loadChannels() {
        ChannelListCallback callback = new ChannelListCallback(this);
        HttpUtil.getInstance().postData("getMyChannels", null, ChannelListEntity.class, callback);
        profile.setValue(PlatformUtils.getLoginResult());
    }

    public MainViewModel() {
        channelList = new MutableLiveData<>();
        profile = new MutableLiveData<>();

        // Transformations.map only runs the mapper while the resulting LiveData has an active
        // observer.
        LiveData map1 = Transformations.map(profile, new AvatarMapper(this));
        this.avatar = map1;

        LiveData map2 = Transformations.map(channelList, new ChannelListMapper(this));
        this.channels = map2;
    }
}
