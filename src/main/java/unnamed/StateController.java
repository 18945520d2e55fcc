/*
 * Holds an animated value in an AnimState together with a running flag, a target value and a
 * mutex. runAnimation and updateValue both run their blocks through MutationLock.run on that same
 * mutex. clampToBounds keeps a value inside per-component bounds, and endAnimation clears the
 * velocity vector, the frame time and the running flag. The bounds start as defaults chosen by the
 * dimension of the state's vector.
 */
package unnamed;

public final class StateController {
    public final VectorConverter converter;
    public final Object threshold;
    public final AnimState state;
    public final MutableState isRunning;
    public final MutableState targetValue;
    public final MutationLock mutex;
    public final Coordinate defaultLowerBound;
    public final Coordinate defaultUpperBound;
    public final Coordinate lowerBound;
    public final Coordinate upperBound;

    public StateController(Object initialValue, VectorConverter converter, Object threshold) {
        this.converter = converter;
        this.threshold = threshold;
        this.state = new AnimState(converter, initialValue, null, 60);
        Boolean bool = Boolean.FALSE;
        this.isRunning = MutableStates.create(bool);
        this.targetValue = MutableStates.create(initialValue);
        this.mutex = new MutationLock();
        new ThresholdSpec(threshold);
        Coordinate coordinate = this.state.vector;
        // The default bounds depend on the kind of vector the state holds
        this.defaultLowerBound = coordinate instanceof Coordinate1D ? Closer.lowerBound1D : coordinate instanceof Coordinate2D ? Closer.lowerBound2D : coordinate instanceof Coordinate3D ? Closer.lowerBound3D : Closer.lowerBound4D;
        this.defaultUpperBound = coordinate instanceof Coordinate1D ? Closer.upperBound1D : coordinate instanceof Coordinate2D ? Closer.upperBound2D : coordinate instanceof Coordinate3D ? Closer.upperBound3D : Closer.upperBound4D;
        // The active bounds start out as the same objects as the defaults.
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    public static final Object runAnimation(StateController stateController, Object target, AnimationSpec spec, SuspendLambdaBase suspendlambdabase) {
        // The state's vector is read as the velocity: it is converted to a value, passed to
        // AnimateBlock, and converted back to a vector as the animation's initial velocity.
        Object velocity = stateController.converter.fromVector.invoke(stateController.state.vector);
        Object value = stateController.getValue();
        VectorConverter converter = stateController.converter;
        TargetAnimation animation = new TargetAnimation(spec, converter, value, target, (Coordinate) converter.toVector.invoke(velocity));
        // The last frame time is read before entering the mutex and handed to the block.
        long frameTime = stateController.state.lastFrameTime;
        return MutationLock.run(stateController.mutex, new AnimateBlock(stateController, velocity, animation, frameTime, null), suspendlambdabase);
    }

    public final Object clampToBounds(Object inState) {
        Coordinate coordinate1 = this.defaultLowerBound;
        Coordinate coordinate2 = this.lowerBound;
        Coordinate coordinate3 = this.defaultUpperBound;
        Coordinate coordinate4 = this.upperBound;
        // When both bounds still equal the defaults, the input is returned without any conversion.
        if (ObjectUtil.areEqual(coordinate2, coordinate1)) {
            if (ObjectUtil.areEqual(coordinate4, coordinate3)) {
                return inState;
            }
        }
        VectorConverter converter = this.converter;
        Coordinate vector = (Coordinate) converter.toVector.invoke(inState);
        int size = vector.size();
        boolean clamped = false;
        for (int index = 0; index < size; index++) {
            if (vector.get(index) < coordinate2.get(index) || vector.get(index) > coordinate4.get(index)) {
                // Each out-of-range component is coerced into its bounds; with bounds 0 and 1, a
                // component of 1.5 becomes 1.0.
                vector.set(FloatClamp.coerceIn(vector.get(index), coordinate2.get(index), coordinate4.get(index)), index);
                clamped = true;
            }
        }
        // A value is rebuilt from the vector only if some component changed; otherwise the
        // original object is returned.
        return clamped ? converter.fromVector.invoke(vector) : inState;
    }

    public final void endAnimation() {
        AnimState state = this.state;
        state.vector.reset();
        // Long.MIN_VALUE is the frame time that the next runAnimation passes to AnimateBlock.
        state.lastFrameTime = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.state.valueState.getValue();
    }

    public final Object updateValue(kotlin.coroutines.Continuation continuation3, Object inState) {
        // Runs a ValueUpdateContinuation for inState under the same mutex as runAnimation.
        Object result = MutationLock.run(this.mutex, new ValueUpdateContinuation(this, inState, null), continuation3);
        // The suspend marker is passed through so the caller suspends. Otherwise Unit.INSTANCE is
        // returned, whatever the block produced.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Bit 4 of the mask means the threshold was left out
    public StateController(Object initialValue, VectorConverter converter, Object threshold, int mask) {
        // A mask of 4 passes null whatever threshold was given; a mask of 0 passes the threshold
        // through.
        this(initialValue, converter, (mask & 4) != 0 ? null : threshold);
    }
}
