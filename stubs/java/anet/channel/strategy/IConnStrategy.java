// Stand-in for the Aliyun network SDK's anet.channel.strategy.IConnStrategy (type only).
package anet.channel.strategy;

public interface IConnStrategy {
}
