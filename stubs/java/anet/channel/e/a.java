// Stand-in for the Aliyun network SDK's anet.channel.e.a (HTTP/3 detector values used by anet.channel.e.e_2).
package anet.channel.e;

import anet.channel.strategy.IConnStrategy;

import java.util.concurrent.atomic.AtomicInteger;

public class a {
    private static final AtomicInteger SESSION_SEQ = new AtomicInteger(1);

    /** The probe host. */
    public static String c() {
        return "localhost";
    }

    /** The probe session counter. */
    public static AtomicInteger e() {
        return SESSION_SEQ;
    }

    /** The strategy the probe connects with. */
    public static IConnStrategy a(IConnStrategy strategy) {
        return strategy;
    }
}
