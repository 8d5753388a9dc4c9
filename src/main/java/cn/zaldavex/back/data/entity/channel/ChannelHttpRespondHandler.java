/*
 * Handles the channel-list HTTP response as a CallBackObserver. On success it wraps the returned
 * ChannelListEntity in a ChannelListSaver and passes that to ThreadManager's runInThread. A failed
 * request is only logged: nothing is saved and nothing is retried.
 */
package cn.zaldavex.back.data.entity.channel;

import android.content.Context;

import app.config.channel.ChannelListSaver;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public class ChannelHttpRespondHandler extends CallBackObserver<HttpResultEntity<ChannelListEntity>> {


    private Context context;

    private long startTime = 0;

    private boolean inChannelSetView;

    public ChannelHttpRespondHandler(Context context) {
        this.context = context;
        this.inChannelSetView = false;
    }

    public ChannelHttpRespondHandler(Context context, boolean inSettingView) {
        this.context = context;
        this.inChannelSetView = inSettingView;
    }

    @Override
    public void onSuccess(HttpResultEntity<ChannelListEntity> channelListEntity) throws Exception {
        LogUtils.d("get channel success");
        // The response wrapper or its data may be null; in either case nothing is scheduled and
        // the call ends after the log line.
        if(channelListEntity != null && channelListEntity.getData() != null){
            ChannelListEntity channelList = channelListEntity.getData();
            ThreadManager.getInstance().runInThread(new ChannelListSaver(channelList));
        }
    }

    @Override
    public void onFailure(int errorCode, String errMsg) throws Exception {
        LogUtils.d("get channel fail");
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    public void handleAfterDataSaveInChannelSetView() {

    }
}
