/*
 * Shared static state for the push module: a logger, configuration slots and a generator for
 * notification ids.
 */
package push.mps;

import com.alibaba.sdk.android.logger.ILog;
import com.taobao.accs.utl.AccsLogger;

import java.util.Random;

public class PushHelper {
    public static final ILog log = AccsLogger.getLogger("[MPS]");

    public static String notifyAction = "com.alibaba.sdk.android.push.NOTIFY_ACTION";
    public static NotificationSettings settings = null;
    public static Class<?> receiverClass = null;
    public static ArriveReporter arriveReporter = null;
    public static QuietTime quietTime = new QuietTime();
    public static int idBase = 0;
    public static int idCounter = 0;
    public static Random random = null;


    /**
     * Seeds a time-based Random on first use and picks a base in 0..999999, then returns it and
     * increments. For example, base 4211 yields 4211, 4212, 4213.
     */
    public static int nextNotifyId() {
        if (idBase == 0) {
            if (random == null) {
                random = new Random(System.currentTimeMillis());
            }
            idBase = random.nextInt(1000000);
            if (idBase < 0) {
                idBase = idBase * -1;
            }
        }
        return idBase++;
    }
}
