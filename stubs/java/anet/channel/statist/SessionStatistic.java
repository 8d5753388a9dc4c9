// Stand-in for the Aliyun network SDK's anet.channel.statist.SessionStatistic (the committed flag only).
package anet.channel.statist;

public class SessionStatistic {
    public boolean isCommitted;
}
