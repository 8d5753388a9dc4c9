/*
 * Runnable that, when run, builds one connection session from the first strategy in its list,
 * attaches an event callback bound to that strategy and starts connecting.
 */
package anet.channel.e;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.session.TnetSpdySession;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.strategy.IConnStrategy;

import java.util.List;

public final class e_2 implements Runnable {
    public final List a_4;
    public final NetworkStatusHelper.NetworkStatus b;

    public e_2(List list, NetworkStatusHelper.NetworkStatus networkStatus) {
        this.a_4 = list;
        this.b = networkStatus;
    }

    @Override 
    public void run() {
        // Opens an HTTP/3 detection session using the first strategy in the list
        IConnStrategy iConnStrategy = (IConnStrategy) this.a_4.get(0);
        // The list must hold at least one element or get(0) throws; the name suffix comes from
        // a.e().getAndIncrement(), so each run advances that shared counter.
        anet.channel.entity.a connInfo = new anet.channel.entity.a("https://" + a.c(), "Http3Detect" + a.e().getAndIncrement(), a.a(iConnStrategy));
        TnetSpdySession tnetSpdySession = new TnetSpdySession(GlobalAppRuntimeInfo.getContext(), connInfo);
        // The callback receives this runnable and the chosen strategy so events of code 257 can be
        // tied to it; the callback and the committed flag are set before connect() so both are in
        // place when connecting begins.
        tnetSpdySession.registerEventcb(257, new f_2(this, iConnStrategy));
        tnetSpdySession.q.isCommitted = true;
        tnetSpdySession.connect();
    }
}
