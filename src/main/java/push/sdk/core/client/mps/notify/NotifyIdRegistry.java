package push.sdk.core.client.mps.notify;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import push.sdk.core.client.mps.model.NotificationMessage;

/**
 * Remembers the ids of posted push notifications and the messages of each notification group.
 */
public class NotifyIdRegistry {
    private static final NotifyIdRegistry INSTANCE = new NotifyIdRegistry();

    /** Group key to the messages posted in that group; cleared when one of them is opened or deleted. */
    public static final ConcurrentHashMap<String, List<NotificationMessage>> groups = new ConcurrentHashMap<>();

    public final Collection<Integer> notifyIds = new CopyOnWriteArrayList<>();

    public static NotifyIdRegistry getInstance() {
        return INSTANCE;
    }
}
