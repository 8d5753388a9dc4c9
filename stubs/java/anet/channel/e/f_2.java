// Stand-in for the Aliyun network SDK's anet.channel.e.f (probe session callback; ignores events).
package anet.channel.e;

import anet.channel.entity.EventCb;
import anet.channel.strategy.IConnStrategy;

public class f_2 implements EventCb {
    public f_2(e_2 task, IConnStrategy strategy) {
    }

    @Override
    public void onEvent(Object session, int eventType, Object event) {
    }
}
