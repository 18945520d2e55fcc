/*
 * Holds a value computed by a calculation and caches it in snapshot state records together with
 * the states that calculation read. getValue and getUnchecked both take the record visible in the
 * current snapshot and pass it to recalculate. recalculate either reuses a still-valid record or
 * reruns the calculation one nesting level deeper and stores the new result. Observers in the
 * thread-local list are notified around both paths, so read tracking sees the same dependencies
 * whether the value was cached or recomputed.
 */
package unnamed;

public final class DerivedState extends StateBase implements State {
    /**
     * The function rerun whenever the cached record is no longer valid; getValue and getUnchecked
     * pass it to recalculate as the action.
     */
    public final Action calculation;
    /**
     * Decides whether a new result counts as equal to the previous one; when null, every
     * recomputation writes its result into a writable record.
     */
    public final SnapshotMutationPolicy policy;
    /**
     * Head of this object's record chain; getState and setState expose it to the snapshot system,
     * and SnapshotGlobals.current picks the visible record from it.
     */
    public DerivedStateRecord first;

    public DerivedState(Action action, SnapshotMutationPolicy snapshotMutationPolicy) {
        this.calculation = action;
        this.policy = snapshotMutationPolicy;
        first = new DerivedStateRecord(SnapshotGlobals.currentSnapshot().getId());
    }

    @Override // unnamed.StateObject
    public final StateRecord getState() {
        return first;
    }

    @Override // unnamed.StateObject
    public final void setState(StateRecord stateRecord) {
        first = (DerivedStateRecord) stateRecord;
    }

    /**
     * Returns a record whose result suits the given snapshot. forceReads matters only on the
     * cached path: when true, every stored dependency is replayed to the snapshot's read observer,
     * so an enclosing observer records the same reads a real calculation would have produced.
     */
    public final DerivedStateRecord recalculate(DerivedStateRecord derivedStateRecord, Snapshot snapshot, boolean forceReads, Action action) {
        DerivedStateRecord resultRecord = derivedStateRecord;
        if (derivedStateRecord.isValid(this, snapshot)) {
            if (forceReads) {
                ObserverList observerList = SnapshotThreadLocal.observers();
                Object[] observers = observerList.items;
                int observerCount = observerList.size;
                // Every observer in the thread-local list gets onStart before the replay and
                // onDone in the finally block, even if a read observer throws.
                for (int i = 0; i < observerCount; i++) {
                    ((Observer) observers[i]).onStart();
                }
                try {
                    StateSet stateSet = derivedStateRecord.dependencies;
                    ThreadLocalValue threadLocalValue = SnapshotThreadLocal.nestingLevel;
                    IntRef intRef = (IntRef) threadLocalValue.get();
                    if (intRef == null) {
                        intRef = new IntRef();
                        threadLocalValue.set(intRef);
                    }
                    int baseLevel = intRef.element;
                    Object[] keys = stateSet.keys;
                    int[] levels = stateSet.values;
                    long[] metadata = stateSet.metadata;
                    int lastGroup = metadata.length - 2;
                    // Report every stored dependency as read, at its recorded nesting level
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Groups whose metadata word passes this equality test are skipped
                            // without looking at their bytes; in the other groups each byte below
                            // 128 marks a used slot, whose key and level sit at index
                            // group*8+slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for groups before lastGroup and 7 for lastGroup:
                                // with lastGroup 2, group 0 gives ~(-2)=1, shifted to 0, so 8;
                                // group 2 gives ~0=-1, shifted to 1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int level = levels[index];
                                        StateRecordOwner dependency = (StateRecordOwner) key;
                                        // Each dependency is reported at the caller's level plus
                                        // its recorded level, so a state recorded at level 2 is
                                        // seen at baseLevel+2.
                                        intRef.element = baseLevel + level;
                                        UnaryFunction readObserver = snapshot.readObserver;
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A group that scanned fewer than 8 slots is the last one, so the
                                // loop ends there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    intRef.element = baseLevel;
                } finally {
                    Object[] doneObservers = observerList.items;
                    int doneCount = observerList.size;
                    for (int i = 0; i < doneCount; i++) {
                        ((Observer) doneObservers[i]).onDone();
                    }
                }
            }
            return derivedStateRecord;
        }
        // The cached record is not valid, so the calculation reruns and its reads are gathered
        // into a fresh dependency set.
        StateSet newDependencies = new StateSet();
        ThreadLocalValue threadLocalValue2 = SnapshotThreadLocal.nestingLevel;
        IntRef intRef2 = (IntRef) threadLocalValue2.get();
        if (intRef2 == null) {
            intRef2 = new IntRef();
            threadLocalValue2.set(intRef2);
        }
        int outerLevel = intRef2.element;
        ObserverList observerList2 = SnapshotThreadLocal.observers();
        Object[] startObservers = observerList2.items;
        int startCount = observerList2.size;
        for (int i = 0; i < startCount; i++) {
            ((Observer) startObservers[i]).onStart();
        }
        // The calculation runs one level deeper than the caller; the CalculationBlock receives the
        // counter, the new set and the outer level.
        int innerLevel = outerLevel + 1;
        Object runCalculation;
        try {
            intRef2.element = innerLevel;
            runCalculation = Snapshots.runCalculation(new CalculationBlock(this, intRef2, newDependencies, outerLevel), action);
            intRef2.element = outerLevel;
        } finally {
            Object[] doneObservers = observerList2.items;
            int doneCount = observerList2.size;
            for (int i = 0; i < doneCount; i++) {
                ((Observer) doneObservers[i]).onDone();
            }
        }
        Object lock = SnapshotGlobals.lock;
        // The same lock object is taken again inside this block, which Java allows because
        // monitors are reentrant.
        synchronized (lock) {
            Snapshot current = SnapshotGlobals.currentSnapshot();
            Object previousResult = derivedStateRecord.result;
            SnapshotMutationPolicy snapshotMutationPolicy;
            // If a previous result exists and the policy deems the new one equivalent, the old
            // record keeps its result and gets only the new dependencies and hash; a first
            // calculation, whose result is UNSET, always takes the other branch.
            if (previousResult != DerivedStateRecord.UNSET && (snapshotMutationPolicy = this.policy) != null && snapshotMutationPolicy.equivalent(runCalculation, previousResult)) {
                derivedStateRecord.dependencies = newDependencies;
                derivedStateRecord.resultHash = derivedStateRecord.computeHash(this, current);
            } else {
                DerivedStateRecord firstRecord = this.first;
                StateRecord writable;
                synchronized (lock) {
                    // Otherwise a writable record for the current snapshot is obtained, filled
                    // from the head record and restamped with the snapshot id, and then it
                    // receives the new dependencies, hash and result.
                    writable = SnapshotGlobals.overwritableRecord(firstRecord, this, current, firstRecord);
                    writable.assign(firstRecord);
                    writable.snapshotId = current.getId();
                }
                resultRecord = (DerivedStateRecord) writable;
                resultRecord.dependencies = newDependencies;
                resultRecord.resultHash = resultRecord.computeHash(this, current);
                resultRecord.result = runCalculation;
            }
        }
        IntRef intRef3 = (IntRef) SnapshotThreadLocal.nestingLevel.get();
        // Only when the thread's level is back at 0 are initialized objects notified and the
        // snapshot id and write count stamped on the record.
        if (intRef3 != null && intRef3.element == 0) {
            SnapshotGlobals.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                Snapshot latest = SnapshotGlobals.currentSnapshot();
                resultRecord.validSnapshotId = latest.getId();
                resultRecord.validWriteCount = latest.getWriteCount();
            }
            return resultRecord;
        }
        return resultRecord;
    }

    @Override // unnamed.State
    public final Object getValue() {
        // First reports a read of this derived state itself, then recalculates with forceReads so
        // its dependencies are reported too.
        UnaryFunction readObserver = SnapshotGlobals.currentSnapshot().readObserver;
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshot = SnapshotGlobals.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotGlobals.current(first), snapshot, true, calculation).result;
    }

    /**
     * Same lookup and recalculation as getValue, but reports no reads and returns the whole record
     * instead of its result.
     */
    public final DerivedStateRecord getUnchecked() {
        Snapshot snapshot = SnapshotGlobals.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotGlobals.current(first), snapshot, false, calculation);
    }

    @Override
    public final String toString() {
        SnapshotGlobals.current(first);
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) SnapshotGlobals.current(first);
        // toString never recomputes; an invalid record prints as <Not calculated>.
        return "DerivedState(value=" + (derivedStateRecord.isValid(this, SnapshotGlobals.currentSnapshot()) ? String.valueOf(derivedStateRecord.result) : "<Not calculated>") + ")@"
                + hashCode();
    }
}
