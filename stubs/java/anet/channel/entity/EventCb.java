// Stand-in for the Aliyun network SDK's anet.channel.entity.EventCb (session event callback).
package anet.channel.entity;

public interface EventCb {
    void onEvent(Object session, int eventType, Object event);
}
