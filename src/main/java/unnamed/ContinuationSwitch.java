/*
 * Routes one callback to one of eight private handlers; only invoke is public. Each case casts the
 * four captured values and the argument to the types its handler needs, so a kind paired with the
 * wrong values throws ClassCastException. The handlers start a text input session, step two kinds
 * of per-frame scroll animation, advance an animation group's tracks by frame time, install a
 * decoder handle, react to a contacts-permission boolean, export settings to a URI and add a row
 * interval to a list scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind};
 * the four captured values are interpreted differently for each kind.
 */
public final class ContinuationSwitch implements UnaryFunction {

    public final byte kind;
    public final Object first, second, third, fourth;

    public ContinuationSwitch(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return startInputSession((TextFieldState) this.first, (TextInputService) this.second,
                        (EditorValue) this.third, (InputOptions) this.fourth, (EffectScope) input);
            case 1:
                return stoneClickIntercept((FloatHolder) this.first, (ScrollConsumer) this.second,
                        (FloatHolder) this.third, (ScrollCallback) this.fourth, (AnimationFrame) input);
            case 2:
                return stickyBoundsUpdate((MutableState) this.first, (AnimationGroup) this.second,
                        (FloatHolder) this.third, (CoroutineScopeArg) this.fourth, (Long) input);
            case 3:
                return decodeTaskRunner((HandleOwner) this.first, (Decoders) this.second,
                        (Initializers) this.third, (VisibilityConfig) this.fourth, (EffectScope) input);
            case 4:
                return wrapUp((FloatHolder) this.first, (ScrollLogic) this.second,
                        (ScrollScope) this.third, (ScrollPredicate) this.fourth, (AnimationFrame) input);
            case 5:
                return onContactsPermissionResult((PreferenceStore) this.first, (Context) this.second,
                        (PermissionLauncher) this.third, (MutableState) this.fourth, (Boolean) input);
            case 6:
                return intHeardListener((Context) this.first, (String) this.second, (String) this.third, (MutableState) this.fourth, (Uri) input);
            // Any kind above 6 falls through to the list callback.
            default:
                return preferencesListCallback((List) this.first, (PreferenceStore) this.second,
                        (MutableState) this.third, (MutableState) this.fourth, (ListScope) input);
        }
    }

    /**
     * Does work only while the field state is active: starts platform input with the editor value
     * and options, then records the new session in the service, the shared reference and the field
     * state. It returns an EffectResult of kind 1 whether or not it was active.
     */
    private static Object startInputSession(TextFieldState coordinator, TextInputService updateState, EditorValue mode,
                                            InputOptions incomingKey, EffectScope scope) {
        if (coordinator.isActive()) {
            EditProcessor enforcer = coordinator.processor;
            ValueCallback leftHandler = coordinator.valueCallback;
            ValueCallback rightHandler = coordinator.actionCallback;

            // The callback bundle is built before the session exists, so it gets an empty
            // reference that is filled once the session is created below.
            Ref.ObjectRef deferred = new Ref.ObjectRef();
            CallbackBundle invoker = new CallbackBundle(enforcer, leftHandler, deferred, (byte) 19);
            PlatformInput channel = updateState.platformInput;
            channel.startInput(mode, incomingKey, invoker, rightHandler);

            InputSession cont = new InputSession(updateState, channel);
            updateState.currentSession.set(cont);
            // Filled only after startInput returns; a callback that runs inside startInput still
            // sees null here.
            deferred.element = cont;
            coordinator.session = cont;
        }
        return new EffectResult((byte) 1);
    }

    /**
     * Per animation frame: hands the change since the last seen value to the consumer, then stores
     * the frame value and the frame's policy converted back from its vector form.
     */
    private static Unit stoneClickIntercept(FloatHolder toleranceAccum, ScrollConsumer decay, FloatHolder tiltAccum,
                                            ScrollCallback callback, AnimationFrame event) {
        float target = ((Number) event.value.getValue()).floatValue();
        float previous = toleranceAccum.value;
        float consumed = decay.consume(target - previous);
        toleranceAccum.value = ((Number) event.value.getValue()).floatValue();
        tiltAccum.value = ((Number) event.type.fromVector.invoke(event.policy)).floatValue();
        // Stop when the consumer did not take (almost) the whole delta.
        if (Math.abs(target - previous - consumed) > 0.5f) {
            // Example: target 10, previous 4 and consumed 5 leave 1 > 0.5, so active is cleared
            // and the source action runs.
            event.active.setValue(false);
            event.source.invoke();
        }
        // Only a null check on callback; it is not called.
        callback.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Advances every track of an animation group to a frame time. Play time is the time elapsed
     * since the group's start divided by a scale taken from the coroutine context, and each track
     * keeps its own offset, captured the first frame it runs after a restart.
     */
    private static Unit stickyBoundsUpdate(MutableState trackVelocity, AnimationGroup calc, FloatHolder lastFrame,
                                           CoroutineScopeArg owner, long player) {
        // trackVelocity holds a nested state; when that is non-null, its long value replaces the
        // frame time.
        MutableState newTrackVelocity = (MutableState) trackVelocity.getValue();
        long currentTime = newTrackVelocity != null
                ? ((Number) newTrackVelocity.getValue()).longValue() : player;

        long newPlayTime = calc.startTime;
        ObjectVector localList = calc.animations;
        // Restart all tracks on the first frame or when the scale changed.
        if (newPlayTime == Long.MIN_VALUE
                || lastFrame.value != FloatMath.scaleOf(owner.getCoroutineContext())) {
            calc.startTime = player;
            Object[] tracks = localList.content;
            int size = localList.size;
            for (int i = 0; i < size; i++) {
                ((AnimationTrack) tracks[i]).startPending = true;
            }
            // The scale is cached so the next frame can detect a change and restart.
            lastFrame.value = FloatMath.scaleOf(owner.getCoroutineContext());
        }
        float lastFrameTime = lastFrame.value;
        // A zero scale jumps every track straight to its target.
        if (lastFrameTime == 0f) {
            Object[] tracks = localList.content;
            int size = localList.size;
            for (int i = 0; i < size; i++) {
                AnimationTrack tr = (AnimationTrack) tracks[i];
                Object endState = tr.animation.targetValue;
                tr.valueState.setValue(endState);
                tr.startPending = true;
            }
            return Unit.INSTANCE;
        }
        // Example: current 2,000,000, start 1,000,000 and scale 0.5 give playTime 2,000,000, so a
        // scale below 1 speeds playback up.
        long playTime = (long) ((currentTime - calc.startTime) / lastFrameTime);
        boolean allFinished = true;

        Object[] tracks = localList.content;
        int size = localList.size;
        for (int i = 0; i < size; i++) {
            AnimationTrack tr = (AnimationTrack) tracks[i];
            boolean finished = tr.finished;
            if (!finished) {
                // The group's refresh flag is cleared for each track still running.
                tr.group.refreshState.setValue(false);
                if (tr.startPending) {
                    tr.startPending = false;
                    tr.timeOffset = playTime;
                }
                // Example: playTime 500 with timeOffset 200 samples the animation at 300.
                long playTimeNanos = playTime - tr.timeOffset;
                Object value = tr.animation.valueAt(playTimeNanos);
                tr.valueState.setValue(value);
                finished = tr.animation.isFinishedAt(playTimeNanos);
                tr.finished = finished;
            }
            if (!finished) allFinished = false;
        }
        // runningState is true while any track is unfinished; an empty group reports false.
        calc.runningState.setValue(!allFinished);
        return Unit.INSTANCE;
    }

    /**
     * Replaces any earlier handle on the receiver with one built from the three captured values
     * and returns an OwnerCallback of kind 7 bound to the receiver.
     */
    private static Object decodeTaskRunner(HandleOwner receiver, Decoders decoders,
                                           Initializers initializers, VisibilityConfig visibilityConfig, EffectScope scope) {
        receiver.handle = new Handle(decoders, initializers, visibilityConfig);
        return new OwnerCallback(receiver, (byte) 7);
    }

    /**
     * Per frame: scrolls by the change since the last value unless it is negligible. It stops the
     * animation when the scroll leaves a non-negligible remainder, or when the predicate accepts
     * the accumulated value.
     */
    private static Unit wrapUp(FloatHolder accum, ScrollLogic consumer, ScrollScope predictedDecay,
                               ScrollPredicate callback, AnimationFrame event) {
        MutableState viewState = event.value;
        Action operation = event.source;
        MutableState isActive = event.active;
        float target = ((Number) viewState.getValue()).floatValue();
        float previous = accum.value;
        float change = target - previous;
        if (!FloatMath.isNegligible(change)) {
            float remaining = change
                    - consumer.scrollBy(predictedDecay, change);
            if (!FloatMath.isNegligible(remaining)) {
                // accum is left unchanged on this early exit.
                isActive.setValue(false);
                operation.invoke();
                return Unit.INSTANCE;
            }
            // previous + change equals target, so accum follows the last fully consumed value.
            accum.value = previous + change;
        }
        // Checked even when the change was negligible, so a frame without movement can still end
        // the animation.
        if (((Boolean) callback.invoke(accum.value)).booleanValue()) {
            isActive.setValue(false);
            operation.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * A false input clears both the UI state and the stored preference. A true input applies both
     * at once if READ_CONTACTS is already granted; otherwise it requests the permission through
     * the launcher and leaves both untouched.
     */
    private static Unit onContactsPermissionResult(PreferenceStore block, Context context, PermissionLauncher launcher,
                                                   MutableState recomposeHelper, Boolean payload) {
        boolean granted = payload.booleanValue();
        if (!granted) {
            recomposeHelper.setValue(false);
            block.setContactNames(false);
            return Unit.INSTANCE;
        }
        context.getClass();
        int result = context.checkSelfPermission("android.permission.READ_CONTACTS");
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (result == 0) {
            recomposeHelper.setValue(true);
            block.setContactNames(true);
        } else {
            launcher.launch("android.permission.READ_CONTACTS");
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes a settings backup to the given URI and puts the success or failure message into the
     * status state; a null URI returns without touching the state.
     */
    private static Unit intHeardListener(Context context, String successMessage, String failureMessage,
                                         MutableState lastExportStatusState, Uri uri) {
        if (uri == null) return Unit.INSTANCE;
        Object outResult = successMessage;
        try {
            OutputStream output = context.getContentResolver().openOutputStream(uri);
            // getClass() turns a null stream from the resolver into a NullPointerException, which
            // the outer catch records as a failure.
            output.getClass();
            try {
                SettingsBackup.write(context, output);
            } catch (Throwable t) {
                // On a write error the stream is closed with that error attached, then the error
                // is rethrown to the outer catch.
                Closer.closeFinally(output, t);
                throw t;
            }
            output.close();
        } catch (Throwable outerT) {
            outResult = new Failure(outerT);
        }
        // outResult is either the success message or a Failure; exceptionOrNull chooses between it
        // and failureMessage, so the cast only ever sees a String.
        lastExportStatusState.setValue((String) (Results.exceptionOrNull(outResult) == null ? outResult : failureMessage));
        return Unit.INSTANCE;
    }

    /**
     * Adds one interval with items.size() entries to the list scope. Each entry is drawn by a
     * PreferenceRow sharing the list, the view model and both states, with a null first Config
     * argument and the contentTypeNone lambdas.
     */
    private static Unit preferencesListCallback(List items, PreferenceStore preferencesViewModel, MutableState isAtLimit,
                                                MutableState selectedCount, ListScope staggered) {
        staggered.getClass();
        int count = items.size();
        PreferenceRow row = new PreferenceRow(items, preferencesViewModel, isAtLimit, selectedCount);
        ToolbarAction content = new ToolbarAction(2031380814, true, row);
        DefaultLambdas contentType = DefaultLambdas.contentTypeNone;
        Config config = new Config(null, contentType, content);
        staggered.intervals.add(count, config);
        return Unit.INSTANCE;
    }
}
