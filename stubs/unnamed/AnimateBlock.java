// Stand-in for the body of Animatable.runAnimation.
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs an animation of the controller to its end. The stand-in has no frame clock, so the
 * animation completes at once: the value jumps to the (clamped) target with the end velocity.
 */
public final class AnimateBlock extends SuspendLambdaBase implements UnaryFunction {
    public final StateController controller;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    public final long startTime;

    public AnimateBlock(StateController controller, Object initialVelocity, TargetAnimation animation, long startTime, Continuation completion) {
        super(1, completion);
        this.controller = controller;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTime = startTime;
    }

    @Override
    public Object invoke(Object completion) {
        return new AnimateBlock(controller, initialVelocity, animation, startTime, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        StateController c = controller;
        c.targetValue.setValue(animation.targetValue);
        c.isRunning.setValue(Boolean.TRUE);
        Object end = c.clampToBounds(animation.valueAt(animation.durationNanos));
        c.state.valueState.setValue(end);
        c.endAnimation();
        c.state.vector = animation.velocityAt(animation.durationNanos);
        return end;
    }
}
