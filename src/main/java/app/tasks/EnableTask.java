/*
 * Runnable singleton that, when run, sets the shared ShareFlags.enabled flag to true.
 */
package app.tasks;

public final class EnableTask implements Runnable {
    public static final EnableTask instance = new EnableTask();

    @Override
    public final void run() {
        app.analytics.ShareFlags.enabled = true;
    }
}
