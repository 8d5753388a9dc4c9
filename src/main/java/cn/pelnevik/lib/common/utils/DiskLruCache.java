/*
 * Keeps a fixed number of value files per key in one directory, plus a journal. The journal's
 * first line is the app version and value count, followed by one key per line in access order.
 * open rebuilds the in-memory map and total size from the journal, keeping only keys whose files
 * all exist. An Editor writes .tmp files that commit renames into place before updating the size
 * and trimming, and get reads all values into a Snapshot. The journal is rewritten whole after
 * each commit and flush.
 */
package cn.pelnevik.lib.common.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 磁盘 LRU 缓存：每个条目的每个值是目录里的一个文件(key.index)，journal 记录版本与访问顺序，超过 maxSize 时淘汰最久未用的条目
 */
public final class DiskLruCache {

    private static final String JOURNAL = "journal";

    private final File directory;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    /**
     * Sum of the sizes in entries, in bytes, kept in step on load, commit and trim.
     */
    private long size;
    // key -> entry size, in access order
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        // Zero or negative limits are rejected before anything on disk is touched.
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be > 0");
        }
        directory.mkdirs();
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        File journal = new File(directory, JOURNAL);
        if (journal.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(journal))) {
                // A header that differs from the current appVersion and valueCount, for example 2
                // 1 when opening with 3 1, is treated like a broken journal and the directory is
                // wiped.
                if (!(appVersion + " " + valueCount).equals(reader.readLine())) {
                    throw new IOException("journal version mismatch");
                }
                String key;
                while ((key = reader.readLine()) != null) {
                    long entrySize = cache.entrySize(key);
                    // Keys with any missing value file are dropped and do not count toward the
                    // size.
                    if (entrySize >= 0) {
                        cache.entries.put(key, entrySize);
                        cache.size += entrySize;
                    }
                }
            } catch (IOException e) {
                // Any read failure deletes the whole directory and starts empty; the journal is
                // then written fresh below.
                FileUtils.deleteDir(null, directory);
                directory.mkdirs();
                cache.entries.clear();
                cache.size = 0;
            }
        }
        // Rewriting removes the dropped keys from the journal and writes the header for a new
        // cache.
        cache.writeJournal();
        return cache;
    }

    private File file(String key, int index) {
        // Value files are named key.index, so key abc with index 1 is abc.1 and keys must be valid
        // file names.
        return new File(directory, key + "." + index);
    }

    /** 条目所有值文件的总大小, 缺文件时为 -1 */
    private long entrySize(String key) {
        long total = 0;
        for (int i = 0; i < valueCount; i++) {
            File f = file(key, i);
            // One missing file makes the whole entry count as absent.
            if (!f.exists()) {
                return -1;
            }
            total += f.length();
        }
        return total;
    }

    private synchronized void writeJournal() throws IOException {
        // FileWriter truncates, so the journal holds only the current keys, least recently used
        // first.
        try (Writer writer = new FileWriter(new File(directory, JOURNAL))) {
            writer.write(appVersion + " " + valueCount + "\n");
            for (String key : entries.keySet()) {
                writer.write(key + "\n");
            }
        }
    }

    public synchronized Snapshot get(String key) throws IOException {
        // This lookup also marks the key as most recently used, because the map is in access
        // order.
        if (entries.get(key) == null) {
            return null;
        }
        byte[][] values = new byte[valueCount][];
        for (int i = 0; i < valueCount; i++) {
            File f = file(key, i);
            // The array is sized from the file length, so a single value must fit in int range.
            values[i] = new byte[(int) f.length()];
            try (InputStream in = new FileInputStream(f)) {
                int off = 0, n;
                // read can return fewer bytes than asked, so it loops until the buffer is full or
                // the stream ends.
                while (off < values[i].length && (n = in.read(values[i], off, values[i].length - off)) > 0) {
                    off += n;
                }
            }
        }
        return new Snapshot(values);
    }

    public synchronized Editor edit(String key) {
        // Creates only a handle; nothing changes on disk until a stream is opened.
        return new Editor(key);
    }

    private synchronized void completeEdit(Editor editor) throws IOException {
        for (int i = 0; i < valueCount; i++) {
            File tmp = new File(directory, editor.key + "." + i + ".tmp");
            // Only indexes that were written are replaced; the others keep their previous file.
            if (tmp.exists()) {
                File target = file(editor.key, i);
                // The old file is deleted first because renameTo onto an existing file can fail on
                // some platforms.
                target.delete();
                if (!tmp.renameTo(target)) {
                    throw new IOException("rename failed: " + tmp);
                }
            }
        }
        // If any value file is still missing, the key leaves the index, although the renamed files
        // stay on disk.
        long newSize = entrySize(editor.key);
        // Removing and then putting moves the key to the newest end and swaps its old size for the
        // new one.
        Long old = entries.remove(editor.key);
        if (old != null) {
            size -= old;
        }
        if (newSize >= 0) {
            entries.put(editor.key, newSize);
            size += newSize;
        }
        // Trimming can evict this very entry if it alone exceeds maxSize.
        trimToSize();
        writeJournal();
    }

    private void trimToSize() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        // Walks from least recently used, deleting value files until the total fits. With max 100
        // and entries of 60, 30 and 40 (oldest first), only the 60 is removed, leaving 70.
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            for (int i = 0; i < valueCount; i++) {
                file(eldest.getKey(), i).delete();
            }
            size -= eldest.getValue();
            it.remove();
        }
    }

    public synchronized void flush() throws IOException {
        trimToSize();
        writeJournal();
    }

    public synchronized void close() throws IOException {
        flush();
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Writes to key.index.tmp, so readers keep seeing the last committed file until
            // commit.
            return new FileOutputStream(new File(directory, key + "." + index + ".tmp"));
        }

        public void commit() throws IOException {
            // Without commit the tmp files are left behind and the entry is unchanged.
            completeEdit(this);
        }
    }

    public static final class Snapshot {
        /**
         * Holds bytes read at get time, so later commits do not change an existing snapshot.
         */
        private final byte[][] values;

        private Snapshot(byte[][] values) {
            this.values = values;
        }

        public String getString(int index) throws IOException {
            // index must be below valueCount; the bytes are decoded as UTF-8.
            return new String(values[index], "UTF-8");
        }
    }
}
