/*
 * Continuation for the worker's doWork. On resume it stores the incoming value, sets the top bit
 * of state without touching the lower bits, and calls doWork again, passing itself.
 */
package unnamed;

import dev.me0w.keyb.pack.PackDownloadWorker;

public final class PackDownloadContinuation extends ContinuationBase {
  public Object result;
  public int state;
  public final PackDownloadWorker worker;

  public PackDownloadContinuation(PackDownloadWorker packDownloadWorker, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.worker = packDownloadWorker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return this.worker.doWork(this);
  }
}
