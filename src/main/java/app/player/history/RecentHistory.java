/*
 * Singleton list of at most ten recent HistoryEntry items, each pairing a source with a saved
 * position. Entries match by their source, so getPosition and removeEntry look items up by video
 * alone.
 */
package app.player.history;

import app.player.source.VideoSource;

import java.util.Iterator;

public class RecentHistory {
    public BoundedQueue<HistoryEntry> history;

    public static RecentHistory instance;

    public RecentHistory() {
        history = new BoundedQueue<HistoryEntry>(10);
    }

    public static RecentHistory getInstance() {
        if (instance == null)
            instance = new RecentHistory();
        return instance;
    }

    /**
     * Scans every item, so the last match wins; returns -1 when no item matches.
     */
    public final long getPosition(HistoryEntry entry) {
        long pos = -1;
        Iterator<HistoryEntry> it = history.iterator();

        while (it.hasNext()) {
            HistoryEntry e = it.next();

            if (entry.equals(e)) {
                pos = e.position;
            }
        }

        return pos;
    }

    public final void removeEntry(HistoryEntry entry) {
        Iterator<HistoryEntry> it = history.iterator();
        while (it.hasNext()) {
            HistoryEntry e = it.next();

            // Removal goes through the queue's remove(Object), and the break stops the loop before
            // the iterator is used again on the changed list.
            if (entry.equals(e)) {
                history.remove(e);
                break;
            }
        }
    }

    public class HistoryEntry {
        public VideoSource source;
        public long position;

        public HistoryEntry(VideoSource source) {
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof HistoryEntry) {
                return ((HistoryEntry) obj).source.equals(source);
            }
            return false;
        }
    }
}
