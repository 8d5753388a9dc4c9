/*
 * Process-wide registry of PlayerController objects keyed by a string id. They are held in a
 * WeakHashMap, so an entry can vanish once its key string is no longer strongly reachable.
 */
package app.player.cache;

import app.player.core.PlayerController;
import app.player.source.SourceList;

import java.util.WeakHashMap;

public class PlayerCacheManager {

    public static PlayerCacheManager instance = new PlayerCacheManager();
    public WeakHashMap<String, PlayerController> playerCache = new WeakHashMap<>();

    /**
     * True only when a controller is cached under key and its currentSource equals sourceList by
     * SourceList.equals; a null list or a missing controller gives false.
     */
    public boolean isSourceCurrent(SourceList sourceList, String key) {
        PlayerController p = getCachedPlayer(key);
        return p != null && sourceList != null && sourceList.equals(p.currentSource);
    }

    public static PlayerCacheManager getInstance() {
        if (instance == null) {
            instance = new PlayerCacheManager();
        }
        return instance;
    }

    public final PlayerController getCachedPlayer(String cacheKey) {
        if (playerCache.containsKey(cacheKey)) {
            return playerCache.get(cacheKey);
        }
        return null;
    }
}
