// Stand-in for the Aliyun network SDK's anet.channel.session.TnetSpdySession: keeps its callback;
// connect() opens nothing (no network in the stand-in).
package anet.channel.session;

import android.content.Context;

import anet.channel.entity.EventCb;
import anet.channel.statist.SessionStatistic;

public class TnetSpdySession {
    public final SessionStatistic q = new SessionStatistic();
    private EventCb eventCb;

    public TnetSpdySession(Context context, anet.channel.entity.a connInfo) {
    }

    public void registerEventcb(int eventType, EventCb eventCb) {
        this.eventCb = eventCb;
    }

    public void connect() {
    }
}
