// Stand-in for the Aliyun network SDK's anet.channel.entity.a (connection info: url, sequence name, strategy).
package anet.channel.entity;

import anet.channel.strategy.IConnStrategy;

public class a {
    public final String url;
    public final String seq;
    public final IConnStrategy strategy;

    public a(String url, String seq, IConnStrategy strategy) {
        this.url = url;
        this.seq = seq;
        this.strategy = strategy;
    }
}
