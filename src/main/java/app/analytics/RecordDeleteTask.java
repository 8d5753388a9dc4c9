/*
 * Deletes stored tracking records whose time column t is at or before the cutoff, doing nothing
 * when the database is not ready and printing and swallowing any exception.
 */
package app.analytics;

public final class RecordDeleteTask implements Runnable {

    public final long cutoffTime;

    public RecordDeleteTask(long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final void run() {
        DbManager dbManager = DbManager.DbHolder.instance;
        if (dbManager.isReady()) {
            try {
                dbManager.helper.getWritableDatabase().delete("record_list", "t<=?",
                        new String[]{String.valueOf(cutoffTime)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
