/*
 * Base for a worker that owns its own HandlerThread. Intents posted to its handler are wrapped,
 * logged, and handed to the shared ThreadPool as a CommandTask, so the handler thread only
 * dispatches. The handler casts the outer instance to PushCommandWorker and reads its context, so
 * subclasses must be that type and must set context before messages arrive.
 */
package push.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import push.client.core.Commands.IntentWrapper;
import push.client.worker.CommandTask;
import push.client.worker.PushCommandWorker;
import push.notify.Logger;
import push.notify.ThreadPool;

public abstract class CommandWorker {

  public final class WorkerHandler extends Handler {

      public WorkerHandler(Looper looper) {
          super(looper);
      }

      @Override
      public final void handleMessage(Message msg) {
          // msg.obj must carry the Intent. A null intent or a null context is logged and dropped.
          final PushCommandWorker owner = (PushCommandWorker) CommandWorker.this;
          final Intent intent = (Intent) msg.obj;
          if (intent != null && owner.context != null) {
            final IntentWrapper wrapper = new IntentWrapper(intent);
            // If describing the wrapper throws, the message is dropped and no task is dispatched.
            try {
              Logger.info("CommandWorker", "received msg : " + wrapper.describe());
            } catch (Exception e) {
              Logger.error("CommandWorker", "handle message err : " + e.getMessage());
              return;
            }
            ThreadPool.EXECUTOR.execute(new CommandTask(owner, wrapper));
          } else {
            Logger.info("CommandWorker", " handleMessage error: intent : " + intent + ", mContext: " + owner.context);
          }
      }

  }

    public Handler handler;
    public Context context;
    public final Object lock = new Object();

    public CommandWorker() {
        // The thread is started before its Looper is read. The second constructor argument is the
        // thread priority.
        HandlerThread handlerThread = new HandlerThread(getClass().getSimpleName(), 1);
        handlerThread.start();
        handler = new WorkerHandler(handlerThread.getLooper());
    }

}
