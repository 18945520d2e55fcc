/*
 * A buffered flow that keeps a ComposeLambda3 beside its source and collects by running a
 * RunnerBlock through Elevation.runScoped.
 */
package unnamed;

public final class ScopedRunner extends BufferedFlow {

  public final ComposeLambda3 owner;

  public ScopedRunner(ComposeLambda3 owner, TaskStep taskStep, kotlin.coroutines.CoroutineContext context, int capacity, OverflowMode overflow) {
    super(taskStep, context, capacity, overflow);
    this.owner = owner;
  }

  /**
   * Keeps the owner and the inherited source, so a flow copied with a new context or buffer runs
   * the same block.
   */
  @Override
  public final CopyableFlow copy(kotlin.coroutines.CoroutineContext context, int capacity, OverflowMode onBufferOverflow) {
    return new ScopedRunner(this.owner, source, context, capacity, onBufferOverflow);
  }

  @Override
  public final Object runSuspend(FlowCollector collector, kotlin.coroutines.Continuation completion) {
    Object obj = Elevation.runScoped(new RunnerBlock(this, collector, null), completion);
    // The suspend marker is passed through so the caller suspends too; any other result is
    // reported as Unit.
    return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
  }
}
