/*
 * Routes a single-argument call to one of thirty behaviours chosen by the kind byte fixed at
 * construction, with captured holding the object that behaviour works on. Most kinds cast captured
 * and the argument to the types they need and forward the call, returning Unit.INSTANCE, a
 * Boolean, a Float or a new value. Some kinds hold real logic of their own: lazy-list and clamped
 * scroll consumption, recomposer shutdown, copying graphics-layer properties with change bits,
 * snapshot read tracking, and finding a key by its character. Any kind outside 0–28 takes the
 * clamped-scroll default.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Several merged lambda bodies, selected by kind.
public final class DispatchLambda implements UnaryFunction {
    /**
     * Chooses the branch in invoke; 0–28 each have a case and every other value reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch works on; its required runtime type depends on kind, and a
     * mismatch fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    public DispatchLambda(Object obj, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Ignores the argument and builds a new OwnerKindLambda with kind 8 around the
                // captured owner on each call.
                return new OwnerKindLambda((CapturedOwner) this.captured, (byte) 8);
            // Returns captured unchanged after checking that the argument is an Integer.
            case 1:
                ((Integer) obj).getClass();
                return this.captured;
            case 2: {
                // Consumes a drag delta for a lazy list, negating the argument on entry and the
                // consumed amount on return.
                LazyListState state = (LazyListState) this.captured;
                float delta = -((Number) obj).floatValue();
                float consumed = 0.0f;
                // Nothing is consumed when the delta points where the list cannot scroll; for
                // example, an argument of 5 gives delta -5, and with canScrollBackward false the
                // result is zero.
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    // A drag must start with at most 0.5 pending; otherwise Errors.fail is called.
                    if (!(Math.abs(state.pendingScrollDelta) <= 0.5f)) {
                        Errors.fail("entered drag with non-zero pending scroll");
                    }
                    state.scrollInProgress = true;
                    state.pendingScrollDelta += delta;
                    // Layout work starts only when the accumulated pending delta exceeds 0.5 in
                    // size. Smaller amounts stay pending but still count as consumed.
                    if (Math.abs(state.pendingScrollDelta) > 0.5f) {
                        float pending = state.pendingScrollDelta;
                        // Math.round rounds half up, so a pending -3.7 becomes -4 and 2.5 becomes
                        // 3.
                        int roundToInt = Math.round(pending);
                        LazyMeasureResult target = null;
                        // A shifted copy of the current layout result is tried first. When an
                        // approach layout exists, it must also shift, or target stays null.
                        LazyMeasureResult next = ((LazyMeasureResult) state.layoutInfoState.getValue()).copyWithScrollDelta(roundToInt, !state.hasLookaheadOccurred);
                        if (next != null) {
                            LazyMeasureResult previous = state.approachLayoutInfo;
                            if (previous != null) {
                                LazyMeasureResult shifted = previous.copyWithScrollDelta(roundToInt, true);
                                if (shifted != null) {
                                    state.approachLayoutInfo = shifted;
                                    target = next;
                                }
                            } else {
                                target = next;
                            }
                        }
                        // A shifted result is applied directly; otherwise a full remeasure is
                        // forced if a remeasurement is attached. In both paths the prefetcher gets
                        // the difference between the pending amount before and after that step.
                        if (target != null) {
                            state.applyMeasureResult(target, state.hasLookaheadOccurred, true);
                            state.placementScopeInvalidator.setValue(Unit.INSTANCE);
                            state.notifyPrefetchOnScroll(pending - state.pendingScrollDelta, target);
                        } else {
                            Remeasurement cancellable = state.remeasurement;
                            if (cancellable != null) {
                                cancellable.forceRemeasure();
                            }
                            state.notifyPrefetchOnScroll(pending - state.pendingScrollDelta, state.getLayoutInfo());
                        }
                    }
                    // Pending above 0.5 at this point is taken off the consumed amount and
                    // cleared; for example, delta -3.7 with -1.2 still pending consumes -2.5 and
                    // returns 2.5.
                    if (!(Math.abs(state.pendingScrollDelta) <= 0.5f)) {
                        delta -= state.pendingScrollDelta;
                        state.pendingScrollDelta = 0.0f;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            }
            case 3: {
                // A null predicate accepts every value, so the result is true.
                ValuePredicate predicate = (ValuePredicate) this.captured;
                return Boolean.valueOf(predicate != null ? predicate.accepts(obj) : true);
            }
            case 4: {
                CompletionObserver owner = (CompletionObserver) this.captured;
                ((Throwable) obj).getClass();
                // The throwable is only type-checked; the owner is notified with a null argument
                // whatever it was.
                owner.onCompletion(null);
                return Unit.INSTANCE;
            }
            case 5:
                ((ValueReceiver) this.captured).receive((DispatchedValue) obj);
                return Boolean.TRUE;
            case 6: {
                PluginGeneratedSerialDescriptor table = (PluginGeneratedSerialDescriptor) this.captured;
                int index = ((Number) obj).intValue();
                // Formats element index as its name, ": ", and the serial name of that element's
                // descriptor.
                return table.getElementName(index) + ": " + table.getElementDescriptor(index).getSerialName();
            }
            case 7:
                ((MotionEventReceiver) ((MotionEventTargetHolder) this.captured).getTarget()).onMotionEvent((MotionEvent) obj);
                return Unit.INSTANCE;
            case 8:
                ((ValueSink) this.captured).receive(obj);
                return Unit.INSTANCE;
            case 9: {
                // Runs when the recomposer's effect job ends, wrapping the job's cause as the
                // cause of a new CancellationException.
                Recomposer recomposer = (Recomposer) this.captured;
                Throwable cause = (Throwable) obj;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Holding stateLock keeps the reads and writes of effectJob, workContinuation,
                // closeCause and state together.
                synchronized (recomposer.stateLock) {
                    JobBase effectJob = recomposer.effectJob;
                    // With an effect job present, the state moves to ShuttingDown, the job is
                    // cancelled, workContinuation is cleared and a completion handler is
                    // registered on the job. With no job, the cancellation becomes closeCause and
                    // the state moves straight to ShutDown.
                    if (effectJob != null) {
                        StateFlowHolder stateFlow = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shuttingDown);
                        effectJob.cancel(cancellation);
                        recomposer.workContinuation = null;
                        effectJob.invokeOnCompletion(new EffectJobCompletionHandler(recomposer, cause, (byte) 26));
                    } else {
                        recomposer.closeCause = cancellation;
                        StateFlowHolder stateFlow = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((EventReceiver) this.captured).onEvent((EventValue) obj);
                return Unit.INSTANCE;
            case 11: {
                CapturedValueHolder holder = (CapturedValueHolder) this.captured;
                StoredValue value = (StoredValue) obj;
                value.getClass();
                // Replaces the holder's value with the argument, which must be a non-null
                // StoredValue.
                holder.value = value;
                return Unit.INSTANCE;
            }
            case 12: {
                ValuePredicate predicate = ((PredicateHolder) this.captured).predicate;
                return Boolean.valueOf(predicate != null ? predicate.accepts(obj) : true);
            }
            case 13: {
                ScrollState scroller = (ScrollState) this.captured;
                float delta = ((Number) obj).floatValue();
                ParcelableIntState offset = scroller.value;
                // Any leftover fraction from earlier calls is added before clamping to [0,
                // maxValue]. For example, offset 10, remainder 0.4, delta 2.3 and max 100 give
                // wanted 12.7, change 2.7, offset 13 and remainder -0.3.
                float wanted = offset.readValue() + delta + scroller.scrollRemainder;
                float clamped = FloatClamp.clamp(wanted, 0.0f, scroller.maxValue.readValue());
                int unclamped = wanted == clamped ? 1 : 0;
                float change = clamped - offset.readValue();
                int rounded = Math.round(change);
                offset.writeValue(offset.readValue() + rounded);
                // Keep the fractional remainder for the next call.
                scroller.scrollRemainder = change - rounded;
                // When the wanted offset needed no clamping, the full delta is returned; when it
                // was clamped, only the change is. For example, offset 98, delta 5, remainder 0
                // and max 100 return 2.
                return Float.valueOf(unclamped == 0 ? change : delta);
            }
            case 14: {
                PositionTransformer owner = (PositionTransformer) this.captured;
                BoxedOffset position = (BoxedOffset) obj;
                long result = owner.transform(owner.k, position.packedValue, owner.j);
                return new BoxedOffset(result);
            }
            case 15: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.captured;
                PointerInputChange change = (PointerInputChange) obj;
                long position = change.position;
                boolean handled = false;
                LegacyTextFieldState state = (LegacyTextFieldState) manager.fieldState;
                // The selection follows the pointer only while the field has focus, the string
                // reached through its value is non-empty, and a layout result exists. The change
                // is consumed only when the selection was updated.
                if (state.hasFocus() && state.getValue().a.f.length() != 0) {
                    TextLayoutResultHolder layout = state.layoutResult;
                    if (layout != null && layout.getLayout() != null) {
                        manager.updateSelection(state.getValue(), position, false, SelectionAdjustment.INSTANCE);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 16:
                SemanticsPropertySetters.d((SemanticsConfiguration) obj, ((SemanticsPropertyValue) this.captured).value);
                return Unit.INSTANCE;
            case 17:
                ((List) obj).add((Float) ((ValueSource) this.captured).getValue());
                return Boolean.TRUE;
            case 18:
                obj.getClass();
                return ((Action) this.captured).a();
            case 19: {
                ShadowLayerParams params = (ShadowLayerParams) this.captured;
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) obj;
                // Shadow elevation is three times density.b(); shape, clip and both shadow colours
                // come from params.
                scope.setShadowElevation(scope.density.b() * 3.0f);
                scope.setShape(params.shape);
                boolean updatedT = params.clip;
                // clip is written directly, so its change bit 16384 is set by hand and only when
                // the value actually differs.
                if (scope.clip != updatedT) {
                    scope.mutatedFields |= 16384;
                    scope.clip = updatedT;
                }
                scope.setAmbientShadowColor(params.ambientShadowColor);
                scope.setSpotShadowColor(params.spotShadowColor);
                return Unit.INSTANCE;
            }
            case 20: {
                SimpleGraphicsLayerModifier source = (SimpleGraphicsLayerModifier) this.captured;
                ReusableGraphicsLayerScope scope = (ReusableGraphicsLayerScope) obj;
                // Copies every layer property from source into the scope. Some properties go
                // through setters; the rest are written directly, and each such write ORs its own
                // bit into mutatedFields only on a real change (translationX 8, rotationX 256,
                // rotationY 512, rotationZ 1024, cameraDistance 2048).
                scope.setScaleX(source.scaleX);
                scope.setScaleY(source.scaleY);
                scope.setAlpha(source.alpha);
                float updatedI = source.translationX;
                if (scope.translationX != updatedI) {
                    scope.mutatedFields = 8 | scope.mutatedFields;
                    scope.translationX = updatedI;
                }
                scope.setTranslationY(source.translationY);
                scope.setShadowElevation(source.shadowElevation);
                float updatedN = source.rotationX;
                if (scope.rotationX != updatedN) {
                    scope.mutatedFields |= 256;
                    scope.rotationX = updatedN;
                }
                float updatedO = source.rotationY;
                if (scope.rotationY != updatedO) {
                    scope.mutatedFields |= 512;
                    scope.rotationY = updatedO;
                }
                float updatedP = source.rotationZ;
                if (scope.rotationZ != updatedP) {
                    scope.mutatedFields |= 1024;
                    scope.rotationZ = updatedP;
                }
                float updatedQ = source.cameraDistance;
                if (scope.cameraDistance != updatedQ) {
                    scope.mutatedFields |= 2048;
                    scope.cameraDistance = updatedQ;
                }
                scope.setTransformOrigin(source.transformOrigin);
                scope.setShape(source.shape);
                boolean updatedT = source.clip;
                if (scope.clip != updatedT) {
                    scope.mutatedFields |= 16384;
                    scope.clip = updatedT;
                }
                scope.setAmbientShadowColor(source.ambientShadowColor);
                scope.setSpotShadowColor(source.spotShadowColor);
                int updatedU = source.compositingStrategy;
                if (scope.compositingStrategy != updatedU) {
                    // Compositing strategy and blend mode use bits 32768 and 524288, each set only
                    // when the int differs.
                    scope.mutatedFields |= 32768;
                    scope.compositingStrategy = updatedU;
                }
                int updatedA = source.blendMode;
                if (scope.blendMode != updatedA) {
                    scope.mutatedFields |= 524288;
                    scope.blendMode = updatedA;
                }
                LayerRenderEffect updatedZ = source.renderEffect;
                // Render effect and colour filter are objects, so ObjectUtil.areEqual decides
                // whether bit 262144 or 1048576 is set.
                if (!ObjectUtil.areEqual(scope.renderEffect, updatedZ)) {
                    scope.mutatedFields |= 262144;
                    scope.renderEffect = updatedZ;
                }
                LayerColorFilter updatedW = source.colorFilter;
                if (!ObjectUtil.areEqual(scope.colorFilter, updatedW)) {
                    scope.mutatedFields |= 1048576;
                    scope.colorFilter = updatedW;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Records an object read for the manager's subscription. One read object is kept
                // in workingSoleWatchedObject, and a set is built only when a second one arrives.
                SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) this.captured;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!ObjectUtil.areEqual(manager.subscription, subscription)) {
                    Errors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                MutableObjectSet watchSet = manager.workingWatchSet;
                Object soleObject = manager.workingSoleWatchedObject;
                // workingWatchSet and workingSoleWatchedObject are not both meant to be non-null;
                // finding both set calls Errors.fail.
                if (watchSet != null) {
                    if (soleObject != null) {
                        Errors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                } else if (soleObject == null) {
                    manager.workingSoleWatchedObject = obj;
                } else {
                    // Moves the earlier sole object and the new one into a fresh set and clears
                    // the sole slot; for example, reading A then B leaves the set {A, B} and the
                    // sole slot null.
                    MutableObjectSet emptySet = EmptyScatterSetHolder.EMPTY;
                    watchSet = new MutableObjectSet();
                    watchSet.add(soleObject);
                    watchSet.add(obj);
                    manager.workingWatchSet = watchSet;
                    manager.workingSoleWatchedObject = null;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SnapshotStateObserver observer = (SnapshotStateObserver) this.captured;
                // Read recording runs under the observer's lock, and the current scope map and its
                // currentScope must be non-null, or the getClass checks throw.
                synchronized (observer.lock) {
                    ObservedScopeMap scope = observer.currentScopeMap;
                    scope.getClass();
                    Object key = scope.currentScope;
                    key.getClass();
                    int token = scope.currentToken;
                    MutableObjectList list = scope.currentScopeReads;
                    // The read list for the current scope is created on the first read and
                    // registered in scopeToValues under that scope, so later reads reuse it
                    // through currentScopeReads.
                    if (list == null) {
                        list = new MutableObjectList();
                        scope.currentScopeReads = list;
                        scope.scopeToValues.put(key, list);
                    }
                    scope.recordRead(obj, token, key, list);
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((ParcelableIntState) this.captured).writeValue((Integer) obj);
                return Unit.INSTANCE;
            case 24: {
                ImeListenerAdapter imeListenerAdapter = (ImeListenerAdapter) this.captured;
                char charValue = ((Character) obj).charValue();
                // Looks up the placed key whose one-character label, lowercased, equals the given
                // character. It returns that key's centre coordinates and size, or null when there
                // is no adapter, no cached layout or no match.
                if (imeListenerAdapter != null) {
                    KeyRowLayout layout = imeListenerAdapter.service.requireInputView().getKeyboard().layoutCache;
                    if (layout != null) {
                        ArrayList keys = layout.keys;
                        int size = keys.size();
                        PlacedKey found = null;
                        // Keys are scanned in list order and the loop stops at the first match, so
                        // a later key with the same label is never returned.
                        for (int index = 0; index < size; index++) {
                            PlacedKey candidate = (PlacedKey) keys.get(index);
                            String label = candidate.key.label;
                            // Null labels and labels of any length other than one are skipped, and
                            // the argument itself is compared as passed, without lowercasing.
                            if (label != null && label.length() == 1 && Character.toLowerCase(label.charAt(0)) == charValue) {
                                found = candidate;
                                break;
                            }
                        }
                        return found != null ? new TripleValue(found.centerX(), found.centerY(), found.size()) : null;
                    }
                    return null;
                }
                return null;
            }
            case 25: {
                AnimatedValueSink sink = (AnimatedValueSink) this.captured;
                Converter shared = ComposeHelpers.presetP;
                AnimationEntry entry = (AnimationEntry) obj;
                // Converts the entry's animation vector with the shared converter's fromVector and
                // stores it against the entry's state value.
                sink.putValue(entry.state.getValue(), shared.fromVector.invoke(entry.animationVector));
                return Unit.INSTANCE;
            }
            case 26: {
                Drawable drawable = (Drawable) this.captured;
                DrawScope scope = (DrawScope) obj;
                // The drawable's bounds are reset on every draw from the current size, and the int
                // casts drop the fractions; for example, 100.7 by 50.2 gives bounds 100 by 50.
                ComposeCanvas canvas = scope.getDrawContext().getCanvas();
                // The size packs width in the high and height in the low 32 bits as float bits.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
                drawable.draw(NativeCanvasHelper.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 27:
                ((UnaryFunction) obj).j((CallbackArgument) this.captured);
                return Unit.INSTANCE;
            case 28: {
                DispatchLambda traverser = (DispatchLambda) this.captured;
                TraversableModifierNode node = (TraversableModifierNode) obj;
                // Only TextContextMenuDataNode nodes are traversed. Any other node is reported, and the result is null.
                if (node instanceof TextContextMenuDataNode) {
                    traverser.j(((TextContextMenuDataNode) node).data);
                    return Boolean.TRUE;
                }
                TransferCurve.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            default: {
                // Adds delta to the value but trims it so the result stays within [0, maxValue],
                // returning the part applied. For example, value 90, max 100 and delta 15 apply
                // 10; value 5 and delta -8 apply -5.
                ScrollPosition range = (ScrollPosition) this.captured;
                float delta = ((Number) obj).floatValue();
                MutableFloatState current = range.value;
                float next = current.getFloatValue() + delta;
                MutableFloatState max = range.maxValue;
                if (next > max.getFloatValue()) {
                    delta = max.getFloatValue() - current.getFloatValue();
                } else if (next < 0.0f) {
                    delta = -current.getFloatValue();
                }
                current.setFloatValue(current.getFloatValue() + delta);
                return Float.valueOf(delta);
            }
        }
    }

    /**
     * Same as the two-argument constructor; obj2 is not stored.
     */
    public DispatchLambda(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }
}
