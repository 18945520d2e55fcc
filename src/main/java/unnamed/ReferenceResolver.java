/*
 * Change operation that switches the context's current target to the one stored for a reference
 * key, pushing the previous target onto the context's saved-target list first.
 */
package unnamed;

import java.util.ArrayList;

public final class ReferenceResolver extends ChangeOperation {
    public static final ReferenceResolver Instance = new ReferenceResolver(0, 1, 1);

    public ReferenceResolver(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }

    @Override
    public final void applyReference(OperationArgs readResult, TargetApplier readObserver, TableReader contentValues, ReferenceContext serializersModule, OperationErrors modules) {
        // Argument 0 is the key. With no slot map, or no entry for the key, the method returns
        // without saving or changing any target.
        ReferenceKey key = (ReferenceKey) readResult.get(0);
        SlotMap slotMap = serializersModule.references;
        ReferenceEntry entry = slotMap != null ? (ReferenceEntry) slotMap.get(key) : null;
        if (entry == null) {
            return;
        }
        // Remember the current target before switching to the referenced one
        ArrayList arrayList = serializersModule.savedTargets;
        // The saved-target list is created on first use and then kept on the context for later
        // calls.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            serializersModule.savedTargets = arrayList;
        }
        arrayList.add(serializersModule.target);
        serializersModule.target = entry.target;
    }
}
