package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Several merged lambda bodies, selected by kind.
public final class DispatchLambda implements Callback4 {
    /**
     * Selects which body j runs. Every kind casts the captured value to its own type.
     */
    public final byte kind;
    public final Object captured;

    public DispatchLambda(Object obj, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new j2((cu0) this.captured, (byte) 8);
            case 1:
                ((Integer) obj).getClass();
                return this.captured;
            case 2: {
                dv0 state = (dv0) this.captured;
                float delta = -((Number) obj).floatValue();
                float consumed = 0.0f;
                // A negative delta needs c(), and a positive delta needs a(). A blocked direction
                // consumes nothing, while a zero delta passes both checks.
                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.a())) {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        Errors.fail("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    state.h += delta;
                    // Pending scroll is applied only once it exceeds half a pixel, then rounded to
                    // whole units.
                    if (Math.abs(state.h) > 0.5f) {
                        float pending = state.h;
                        int roundToInt = Math.round(pending);
                        yu0 target = null;
                        yu0 next = ((yu0) state.f.getValue()).h(roundToInt, !state.b);
                        if (next != null) {
                            yu0 previous = state.c;
                            // When a previous item exists it must shift as well. If it cannot,
                            // there is no target.
                            if (previous != null) {
                                yu0 shifted = previous.h(roundToInt, true);
                                if (shifted != null) {
                                    state.c = shifted;
                                    target = next;
                                }
                            } else {
                                target = next;
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true);
                            state.v.setValue(Unit.INSTANCE);
                            state.h(pending - state.h, target);
                        } else {
                            // With no target, the pending job is cancelled before the remaining
                            // scroll is handled.
                            qs0 cancellable = state.k;
                            if (cancellable != null) {
                                cancellable.k();
                            }
                            state.h(pending - state.h, state.g());
                        }
                    }
                    // Any leftover above half a pixel is not reported as consumed and is dropped.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h;
                        state.h = 0.0f;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            }
            case 3: {
                uo1 predicate = (uo1) this.captured;
                // A null predicate accepts every value.
                return Boolean.valueOf(predicate != null ? predicate.d(obj) : true);
            }
            case 4: {
                g51 owner = (g51) this.captured;
                ((Throwable) obj).getClass();
                owner.b(null);
                return Unit.INSTANCE;
            }
            case 5:
                ((e41) this.captured).a((g21) obj);
                return Boolean.TRUE;
            case 6: {
                PluginGeneratedSerialDescriptor table = (PluginGeneratedSerialDescriptor) this.captured;
                int index = ((Number) obj).intValue();
                return table.getElementName(index) + ": " + table.getElementDescriptor(index).getSerialName();
            }
            case 7:
                ((i9) ((fh1) this.captured).f()).j((MotionEvent) obj);
                return Unit.INSTANCE;
            case 8:
                ((pp) this.captured).y(obj);
                return Unit.INSTANCE;
            case 9: {
                wk1 recomposer = (wk1) this.captured;
                Throwable cause = (Throwable) obj;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Runs under the recomposer lock. A live effect job moves the state to
                // ShuttingDown and is cancelled with the given cause. With no job, the
                // cancellation is stored and the state goes straight to ShutDown.
                synchronized (recomposer.c) {
                    JobBase effectJob = recomposer.d;
                    if (effectJob != null) {
                        StateFlowHolder stateFlow = recomposer.u;
                        sk1 shuttingDown = sk1.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shuttingDown);
                        effectJob.cancel(cancellation);
                        recomposer.r = null;
                        effectJob.invokeOnCompletion(new c(recomposer, cause, (byte) 26));
                    } else {
                        recomposer.e = cancellation;
                        StateFlowHolder stateFlow = recomposer.u;
                        sk1 shutDown = sk1.ShutDown;
                        stateFlow.getClass();
                        stateFlow.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((zk1) this.captured).a((c20) obj);
                return Unit.INSTANCE;
            case 11: {
                jn1 holder = (jn1) this.captured;
                z90 value = (z90) obj;
                value.getClass();
                holder.g = value;
                return Unit.INSTANCE;
            }
            case 12: {
                uo1 predicate = ((so1) this.captured).g;
                return Boolean.valueOf(predicate != null ? predicate.d(obj) : true);
            }
            case 13: {
                iq1 scroller = (iq1) this.captured;
                float delta = ((Number) obj).floatValue();
                ParcelableIntState offset = scroller.a;
                // Adds the fractional remainder carried from the last call. Example: offset 10,
                // delta 2.3, remainder 0.4 and room up to 100 give wanted 12.7. The change is 2.7,
                // the offset becomes 13, the new remainder is -0.3 and 2.3 is returned.
                float wanted = offset.readValue() + delta + scroller.g;
                float clamped = FloatClamp.clamp(wanted, 0.0f, scroller.f.readValue());
                int unclamped = wanted == clamped ? 1 : 0;
                float change = clamped - offset.readValue();
                int rounded = Math.round(change);
                offset.writeValue(offset.readValue() + rounded);
                // Keep the fractional remainder for the next call.
                scroller.g = change - rounded;
                // Returns the full delta when nothing was clamped, otherwise only the change
                // actually made.
                return Float.valueOf(unclamped == 0 ? change : delta);
            }
            case 14: {
                br1 owner = (br1) this.captured;
                w71 position = (w71) obj;
                long result = owner.d(owner.k, position.a, owner.j);
                return new w71(result);
            }
            case 15: {
                ek0 manager = (ek0) this.captured;
                zg1 change = (zg1) obj;
                long position = change.c;
                boolean handled = false;
                w52 state = (w52) manager.d;
                // Acts only when i() holds, the text is non-empty and a laid-out result exists.
                // Only then is the change consumed.
                if (state.i() && state.l().a.f.length() != 0) {
                    ew0 layout = state.d;
                    if (layout != null && layout.d() != null) {
                        manager.d(state.l(), position, false, uf1.l);
                        handled = true;
                    }
                }
                if (handled) {
                    change.a();
                }
                return Unit.INSTANCE;
            }
            case 16:
                os1.d((qs1) obj, ((fn1) this.captured).a);
                return Unit.INSTANCE;
            case 17:
                ((List) obj).add((Float) ((ou0) this.captured).a());
                return Boolean.TRUE;
            case 18:
                obj.getClass();
                return ((Action) this.captured).a();
            case 19: {
                qu1 params = (qu1) this.captured;
                om1 scope = (om1) obj;
                // Sets i to three times x.b().
                scope.i(scope.x.b() * 3.0f);
                scope.j(params.a);
                boolean updatedT = params.b;
                if (scope.t != updatedT) {
                    // Each field that changes sets its own bit in e. An unchanged value leaves e
                    // untouched.
                    scope.e |= 16384;
                    scope.t = updatedT;
                }
                scope.e(params.c);
                scope.k(params.d);
                return Unit.INSTANCE;
            }
            case 20: {
                nv1 source = (nv1) this.captured;
                om1 scope = (om1) obj;
                scope.f(source.s);
                scope.h(source.t);
                scope.c(source.u);
                float updatedI = source.v;
                if (scope.i != updatedI) {
                    scope.e = 8 | scope.e;
                    scope.i = updatedI;
                }
                scope.n(source.w);
                scope.i(source.x);
                float updatedN = source.y;
                if (scope.n != updatedN) {
                    scope.e |= 256;
                    scope.n = updatedN;
                }
                float updatedO = source.z;
                if (scope.o != updatedO) {
                    scope.e |= 512;
                    scope.o = updatedO;
                }
                float updatedP = source.A;
                if (scope.p != updatedP) {
                    scope.e |= 1024;
                    scope.p = updatedP;
                }
                float updatedQ = source.B;
                if (scope.q != updatedQ) {
                    scope.e |= 2048;
                    scope.q = updatedQ;
                }
                scope.l(source.C);
                scope.j(source.D);
                boolean updatedT = source.E;
                if (scope.t != updatedT) {
                    scope.e |= 16384;
                    scope.t = updatedT;
                }
                scope.e(source.F);
                scope.k(source.G);
                int updatedU = source.H;
                if (scope.u != updatedU) {
                    scope.e |= 32768;
                    scope.u = updatedU;
                }
                int updatedA = source.I;
                if (scope.A != updatedA) {
                    scope.e |= 524288;
                    scope.A = updatedA;
                }
                ue updatedZ = source.J;
                if (!ObjectUtil.areEqual(scope.z, updatedZ)) {
                    scope.e |= 262144;
                    scope.z = updatedZ;
                }
                qr0 updatedW = source.K;
                if (!ObjectUtil.areEqual(scope.w, updatedW)) {
                    scope.e |= 1048576;
                    scope.w = updatedW;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ov1 manager = (ov1) this.captured;
                ys1 subscription = manager.f;
                subscription.getClass();
                if (!ObjectUtil.areEqual(manager.f, subscription)) {
                    Errors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                m41 watchSet = manager.e;
                Object soleObject = manager.c;
                // Holds one object alone in c. A second object moves both into a new set and
                // clears c, so c stays null whenever e is non-null.
                if (watchSet != null) {
                    if (soleObject != null) {
                        Errors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.a(obj);
                } else if (soleObject == null) {
                    manager.c = obj;
                } else {
                    m41 emptySet = sp1.a;
                    watchSet = new m41();
                    watchSet.a(soleObject);
                    watchSet.a(obj);
                    manager.e = watchSet;
                    manager.c = null;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                vx1 observer = (vx1) this.captured;
                synchronized (observer.g) {
                    ux1 scope = observer.i;
                    scope.getClass();
                    Object key = scope.b;
                    key.getClass();
                    int token = scope.d;
                    a41 list = scope.c;
                    // The list is created lazily and registered under the key in f before use.
                    if (list == null) {
                        list = new a41();
                        scope.c = list;
                        scope.f.m(key, list);
                    }
                    scope.b(obj, token, key, list);
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((ParcelableIntState) this.captured).writeValue((Integer) obj);
                return Unit.INSTANCE;
            case 24: {
                ImeListenerAdapter imeListenerAdapter = (ImeListenerAdapter) this.captured;
                char charValue = ((Character) obj).charValue();
                if (imeListenerAdapter != null) {
                    KeyRowLayout layout = imeListenerAdapter.service.requireInputView().getKeyboard().layoutCache;
                    if (layout != null) {
                        ArrayList keys = layout.keys;
                        int size = keys.size();
                        PlacedKey found = null;
                        // Takes the first key whose one-character label, lowercased, equals
                        // charValue. Returns null without an adapter, a layout or a match.
                        for (int index = 0; index < size; index++) {
                            PlacedKey candidate = (PlacedKey) keys.get(index);
                            String label = candidate.key.label;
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
                r5 sink = (r5) this.captured;
                Converter shared = ComposeHelpers.presetP;
                da entry = (da) obj;
                sink.g(entry.e.getValue(), shared.fromVector.invoke(entry.f));
                return Unit.INSTANCE;
            }
            case 26: {
                Drawable drawable = (Drawable) this.captured;
                c10 scope = (c10) obj;
                pi canvas = scope.D().f();
                // The size packs width in the high and height in the low 32 bits as float bits.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.d() >> 32)), (int) Float.intBitsToFloat((int) (scope.d() & 4294967295L)));
                drawable.draw(q3.a(canvas));
                return Unit.INSTANCE;
            }
            case 27:
                ((Callback4) obj).j((y32) this.captured);
                return Unit.INSTANCE;
            case 28: {
                DispatchLambda traverser = (DispatchLambda) this.captured;
                g92 node = (g92) obj;
                // Only n2 nodes are traversed. Any other node is reported, and the result is null.
                if (node instanceof n2) {
                    traverser.j(((n2) node).s);
                    return Boolean.TRUE;
                }
                TransferCurve.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            default: {
                n52 range = (n52) this.captured;
                // Clamps so current stays within zero and max, and returns the delta actually
                // applied. Example: current 90, max 100 and delta 25 apply 10.
                float delta = ((Number) obj).floatValue();
                MutableFloatState current = range.a;
                float next = current.getFloatValue() + delta;
                MutableFloatState max = range.b;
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
     * The second argument is ignored.
     */
    public DispatchLambda(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }
}
