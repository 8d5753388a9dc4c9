package push.client;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Shares a main-thread handler and a handler for a single background thread named
 * push_client_thread. The static initializer starts that thread before building its handler from
 * the thread's Looper, and post queues a Runnable on it.
 */
public final class PushThreads {

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final HandlerThread workerThread = new HandlerThread("push_client_thread");
  public static final Handler workerHandler;

  static {
      workerThread.start();
      workerHandler = new ThreadHandler(workerThread.getLooper());
  }

  /**
   * Posts the given Runnable to a background thread.
   */
  public static void post(Runnable runnable) {
    Handler handler = workerHandler;
    if (handler != null) {
      handler.post(runnable);
    }
  }
}
