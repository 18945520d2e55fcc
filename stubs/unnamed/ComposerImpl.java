// Stand-in for Compose's Composer (ComposerImpl): runs composable functions, keeps their slots per group and emits nodes.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer of one Composition. Every pass runs the whole content from the root; the groups of
 * the previous pass are matched by key (first unused old child with the same key) so remembered
 * values and nodes carry over. A group holds its slots in call order (remembered values and
 * changed() values), its child groups and, for a node group, its node. When a node group ends,
 * the nodes emitted directly inside it become its children through the applier.
 */
public final class ComposerImpl {
    /**
     * One group of the slot tree. emitted lists the top-level nodes the group produced (a node
     * group: its node); childNodes the children of a node group's node.
     */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> emitted = new ArrayList<>();
        ArrayList<Object> childNodes;
        boolean isNode;
        Object node;
        ScopeRecord scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group being composed: its old state (null when inserting) and the unused old children. */
    static final class Frame {
        final Group old;
        final Group group;
        final ArrayList<Group> remaining;
        final long parentKey;
        int slot;
        boolean readPending;

        Frame(Group old, Group group, long parentKey) {
            this.old = old;
            this.group = group;
            this.parentKey = parentKey;
            this.remaining = old == null ? new ArrayList<>() : new ArrayList<>(old.children);
        }
    }

    /** The change list that sideEffect pushes into; its operations run after the pass is applied. */
    public static final class Changes {
        public final Recorder recorder = new Recorder();
    }

    /** Records the operations of one pass. */
    public static final class Recorder {
        public final OperationStack operations = new OperationStack();
    }

    public final Composition composition;
    public final NodeApplier applierTarget;
    public final Changes changes = new Changes();
    public final SlotTableWriter writer = new SlotTableWriter();
    /** The context LaunchedEffect blocks run in (LaunchedTask adds the main dispatcher). */
    public kotlin.coroutines.CoroutineContext effectContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public boolean inserting;
    /** Compound key of the current group, from the keys on the path to it. */
    public long currentKey;
    public long compositionKey;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compoundHash;
    public boolean collectingParameterInfo;
    public boolean collectingSourceInfo;

    Group root;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private LocalValueMap locals = LocalValueMap.EMPTY;
    private final ArrayList<LocalValueMap> localStack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();

    public ComposerImpl(Composition composition, NodeApplier applier) {
        this.composition = composition;
        this.applierTarget = applier;
    }

    // ---- passes ----

    /** Runs one pass of content over the root node, then applies node changes and effects. */
    final void composeAll(ComposeLambda2 content, LocalValueMap parentLocals) {
        Group previous = root;
        Group next = new Group(0, null);
        next.isNode = true;
        next.node = applierTarget.getCurrent();
        // A pass that failed midway leaves nothing behind: its stack and callbacks are dropped.
        stack.clear();
        remembering.clear();
        forgetting.clear();
        locals = parentLocals == null ? LocalValueMap.EMPTY : parentLocals;
        localStack.clear();
        stack.add(new Frame(previous, next, 0L));
        updateKeys(0L);
        inserting = previous == null;
        content.invoke(this, 1);
        closeFrame();
        root = next;
        applierTarget.onEndChanges();
        dispatchRememberCallbacks();
        changes.recorder.operations.runAll();
    }

    /** Forgets every remembered value (the composition is disposed). */
    final void disposeAll() {
        if (root != null) {
            forgetGroup(root);
            root = null;
        }
        dispatchRememberCallbacks();
    }

    private void dispatchRememberCallbacks() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void updateKeys(long key) {
        currentKey = key;
        compositionKey = key;
        compositeKeyHash = key;
        compoundKeyHash = key;
        compoundHash = key;
    }

    // ---- groups ----

    private void openGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = top();
        Group old = null;
        ArrayList<Group> remaining = parent.remaining;
        for (int i = 0; i < remaining.size(); i++) {
            Group candidate = remaining.get(i);
            if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                old = remaining.remove(i);
                break;
            }
        }
        Group group = new Group(key, dataKey);
        group.isNode = isNode;
        parent.group.children.add(group);
        long compound = Long.rotateLeft(currentKey, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        stack.add(new Frame(old, group, currentKey));
        updateKeys(compound);
        inserting = old == null;
    }

    private void closeFrame() {
        Frame frame = stack.remove(stack.size() - 1);
        Group group = frame.group;
        Group old = frame.old;
        if (old != null) {
            // Slots the pass no longer reads, and groups it no longer opens, leave the composition.
            for (int i = frame.slot; i < old.slots.size(); i++) {
                forgetSlot(old.slots.get(i));
            }
            for (Group gone : frame.remaining) {
                forgetGroup(gone);
            }
        }
        if (group.isNode) {
            group.childNodes = new ArrayList<>(group.emitted);
            applyChildren(group.node, old == null ? null : old.childNodes, group.childNodes);
            group.emitted.clear();
            group.emitted.add(group.node);
        }
        if (!stack.isEmpty()) {
            Frame parent = top();
            parent.group.emitted.addAll(group.emitted);
            updateKeys(frame.parentKey);
            inserting = parent.old == null;
        }
    }

    /** Gives node the new child list; applier edits run only when the list changed. */
    private void applyChildren(Object node, ArrayList<Object> before, ArrayList<Object> after) {
        if (node == null) {
            return;
        }
        int oldCount = before == null ? 0 : before.size();
        if (before != null && before.equals(after)) {
            return;
        }
        NodeApplier applier = applierTarget;
        applier.down(node);
        if (oldCount > 0) {
            applier.remove(0, oldCount);
        }
        for (int i = 0; i < after.size(); i++) {
            applier.insertTopDown(i, after.get(i));
            applier.insertBottomUp(i, after.get(i));
        }
        applier.up();
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof RememberedHolder && ((RememberedHolder) slot).value instanceof RememberObserver) {
            forgetting.add((RememberObserver) ((RememberedHolder) slot).value);
        }
    }

    private void forgetGroup(Group group) {
        for (Object slot : group.slots) {
            forgetSlot(slot);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    public final ComposerImpl startRestartGroup(int key) {
        openGroup(key, null, false);
        Frame frame = top();
        frame.group.scope = frame.old != null && frame.old.scope != null ? frame.old.scope : new ScopeRecord();
        return this;
    }

    /** Closes the restart group; the caller stores its restart lambda in the returned scope. */
    public final ScopeRecord endRestartGroup() {
        ScopeRecord scope = top().group.scope;
        closeFrame();
        return scope;
    }

    public final void startReplaceGroup(int key) {
        openGroup(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        openGroup(key, null, false);
    }

    public final void startGroup(int key) {
        openGroup(key, null, false);
    }

    public final void startGroup(int key, Object dataKey) {
        openGroup(key, dataKey, false);
    }

    /** Compose's internal start(key, objectKey, kind, data); objectKey tells same-key groups apart. */
    public final void startGroup(int key, Object objectKey, int kind, Object data) {
        openGroup(key, objectKey, false);
    }

    /** A group also told apart by dataKey (key(...) blocks, list items). */
    public final void applyKey(Object dataKey, int key) {
        openGroup(key, dataKey, false);
    }

    public final void endGroup() {
        closeFrame();
    }

    public final void endGroup(boolean isNode) {
        closeFrame();
    }

    /** Closes the current group; isNode says it was opened by startNode/startReusableNode. */
    public final void end(boolean isNode) {
        closeFrame();
    }

    /** The stand-in never skips a body: a pass always runs the whole content. */
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public final boolean isSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        Group old = frame.old;
        if (old == null) {
            return;
        }
        for (int i = frame.slot; i < old.slots.size(); i++) {
            frame.group.slots.add(old.slots.get(i));
        }
        frame.slot = old.slots.size();
        frame.readPending = false;
        for (Group child : frame.remaining) {
            frame.group.children.add(child);
            frame.group.emitted.addAll(child.emitted);
        }
        frame.remaining.clear();
    }

    /** Keeps the next group of the last pass as it was. */
    public final void skipCurrentGroup() {
        Frame frame = top();
        if (!frame.remaining.isEmpty()) {
            Group child = frame.remaining.remove(0);
            frame.group.children.add(child);
            frame.group.emitted.addAll(child.emitted);
        }
    }

    // ---- slots ----

    /** The next slot of the current group, CompositionMarkers.EMPTY when there is none yet. */
    public final Object nextSlot() {
        Frame frame = top();
        Object value = frame.old != null && frame.slot < frame.old.slots.size() ? frame.old.slots.get(frame.slot) : CompositionMarkers.EMPTY;
        frame.group.slots.add(value);
        frame.slot++;
        frame.readPending = true;
        return value;
    }

    /** Writes the slot just read by nextSlot, or appends one when none was read. */
    public final void updateValue(Object value) {
        Frame frame = top();
        if (frame.readPending) {
            int index = frame.group.slots.size() - 1;
            Object previous = frame.group.slots.set(index, value);
            if (previous != value) {
                forgetSlot(previous);
            }
        } else {
            frame.group.slots.add(value);
            frame.slot++;
        }
        frame.readPending = false;
    }

    public final Object rememberedValue() {
        Object value = nextSlot();
        return value instanceof RememberedHolder ? ((RememberedHolder) value).value : value;
    }

    /** Stores a remembered value; a RememberObserver is told onRemembered after the pass. */
    public final void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
            updateValue(new RememberedHolder(value, -1));
        } else {
            updateValue(value);
        }
    }

    public final boolean changed(Object value) {
        Object previous = nextSlot();
        if (previous == CompositionMarkers.EMPTY || !Objects.equals(previous, value)) {
            updateValue(value);
            return true;
        }
        frame().readPending = false;
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(char value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedValue(int value) {
        return changed((Object) value);
    }

    /** Like changed, but by identity. */
    public final boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateValue(value);
            return true;
        }
        frame().readPending = false;
        return false;
    }

    private Frame frame() {
        return top();
    }

    // ---- nodes ----

    public final void startNode() {
        openGroup(125, null, true);
    }

    public final void startReusableNode() {
        openGroup(125, null, true);
    }

    /** Makes the node of a group opened while inserting. */
    public final void createNode(NodeFactory factory) {
        Frame frame = top();
        frame.group.node = factory.create();
    }

    /** Takes over the node of the matched group of the last pass. */
    public final void useNode() {
        Frame frame = top();
        frame.group.node = frame.old.node;
    }

    /** The node of the innermost open node group. */
    public final Object getCurrentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group group = stack.get(i).group;
            if (group.isNode) {
                return group.node;
            }
        }
        return null;
    }

    /** Writes value into the current node through setter (Updater.set decides when). */
    public final void apply(NodeSetter setter, Object value) {
        setter.invoke(getCurrentNode(), value);
    }

    // ---- composition locals ----

    public final Object consume(CompositionKey key) {
        return locals.read(key);
    }

    public final LocalValueMap currentCompositionLocalMap() {
        return locals;
    }

    public final LocalValueMap currentLocals() {
        return locals;
    }

    /** Provides values to everything composed until the matching endProviders. */
    public final void startProviders(ProvidedValue[] values) {
        startGroup(201);
        localStack.add(locals);
        locals = locals.with(values);
    }

    public final void endProviders() {
        locals = localStack.remove(localStack.size() - 1);
        endGroup();
    }

    /** CompositionLocalProvider: runs content with values provided. */
    public static void provide(ProvidedValue[] values, ComposeLambda2 content, ComposerImpl composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }
}
