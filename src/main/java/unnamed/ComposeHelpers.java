/*
 * Gathers static helpers for several jobs, and the largest are a semantics walk and a languages
 * settings screen. The walk starts in getUncoveredSemanticsNodes. It seeds one Region with the
 * root bounds and passes it through collectNodes and collectUncoveredNodes, which record each
 * node's visible rectangle by id and cut the bounds of covering nodes out of that shared Region as
 * they go. languagesScreen keeps a fixed sequence of remembered states: the enabled codes, the
 * layouts, the dragged code, the drag offset, the measured row sizes, the pack store and the
 * pending delete. It renders one languageRow per language. Dragging a row goes through
 * findDropIndex, finishDrag and moveItem, and toggling goes through setLanguageEnabled, which also
 * queues or cancels pack downloads. The remaining helpers convert collections, search sorted
 * arrays, build a Bundle, adjust letter case and follow the composer's group protocol.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Size;
import android.util.SizeF;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EdgeEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.me0w.keyb.R;
import dev.me0w.keyb.pack.PackDownloadWorker;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Declared abstract and holds only static members, so it is never instantiated.
 */
public abstract class ComposeHelpers {
    public static final float[] weightTable;
    public static final int[] sortOrder;
    public static final SparseTable emptyMap;
    public static final ObjectPool pool;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Shared zero-length result that toObjectArray returns for empty input, so callers get the
     * same instance each time and must not expect a fresh array.
     */
    public static final Object[] emptyObjects;
    public static final int[] emptyInts;
    public static final long[] emptyLongs;
    public static final Object[] emptyArray;
    public static final WriterLambda defaultWriter;
    public static final ColorRole primaryRole;
    public static final ColorRole secondaryContainerRole;
    /**
     * A 10 by 10 rectangle at the origin, used by addFallbackNode when a node has no attached
     * parent whose bounds could be used instead.
     */
    public static final FloatRect defaultBounds;
    /**
     * Each preset pairs two lambda objects that differ only in the byte passed to their
     * constructor, and presetP is the one pair that mixes a ConverterLambda with a MatchFilter.
     */
    public static final Converter presetP;
    public static final Converter presetQ;
    public static final Converter presetR;
    public static final Converter presetS;
    public static final Converter presetT;
    public static final Converter presetU;
    public static final Converter presetV;
    public static final Converter presetW;
    public static final Converter presetX;
    /**
     * Both toolbar actions are built once in the static block from a numeric key, a false flag and
     * a tagged lambda, and are then shared by every caller.
     */
    public static final ToolbarAction lambdaOne;
    public static final ToolbarAction lambdaTwo;

    static {
        // The empty arrays are created here once, so the helpers that return them never allocate
        // for empty results.
        emptyInts = new int[0];
        emptyLongs = new long[0];
        emptyObjects = new Object[0];
        emptyArray = new Object[0];
        emptyStackTrace = new StackTraceElement[0];
        weightTable = new float[91];
        pool = new ObjectPool();
        defaultWriter = new WriterLambda((byte) 2);
        // A SparseTable with no capacity, whose key and value arrays are both zero-length.
        emptyMap = new SparseTable(0, new long[0], new Object[0]);
        sortOrder = new int[]{13, 15, 14};

        NodeSetterKey nodeSetterAction = new NodeSetterKey((byte) 17);
        lambdaOne = new ToolbarAction(-2140062364, false, nodeSetterAction);

        StatelessScreenContent content2Action = new StatelessScreenContent((byte) 17);
        lambdaTwo = new ToolbarAction(32227305, false, content2Action);

        // The two color roles are cached here as constants, so callers do not look up the enum
        // each time.
        primaryRole = ColorRole.Primary;
        secondaryContainerRole = ColorRole.SecondaryContainer;
        defaultBounds = new FloatRect(0.0f, 0.0f, 10.0f, 10.0f);

        ConverterLambda converterLambdaOne = new ConverterLambda((byte) 21);
        MatchFilter matchFilterOne = new MatchFilter((byte) 8);
        presetP = new Converter(converterLambdaOne, matchFilterOne);

        ConverterLambda converterSetOne = new ConverterLambda((byte) 22);
        ConverterLambda converterGetOne = new ConverterLambda((byte) 23);
        presetQ = new Converter(converterSetOne, converterGetOne);

        ConverterLambda converterSetTwo = new ConverterLambda((byte) 24);
        ConverterLambda converterGetTwo = new ConverterLambda((byte) 25);
        presetR = new Converter(converterSetTwo, converterGetTwo);

        ConverterLambda converterSetThree = new ConverterLambda((byte) 26);
        ConverterLambda converterGetThree = new ConverterLambda((byte) 27);
        presetS = new Converter(converterSetThree, converterGetThree);

        ConverterLambda converterSetFour = new ConverterLambda((byte) 28);
        ConverterLambda converterGetFour = new ConverterLambda((byte) 29);
        presetT = new Converter(converterSetFour, converterGetFour);

        MatchFilter matchFilterSetZero = new MatchFilter((byte) 0);
        MatchFilter matchFilterGetZero = new MatchFilter((byte) 1);
        presetU = new Converter(matchFilterSetZero, matchFilterGetZero);

        MatchFilter matchFilterSetOne = new MatchFilter((byte) 2);
        MatchFilter matchFilterGetOne = new MatchFilter((byte) 3);
        presetV = new Converter(matchFilterSetOne, matchFilterGetOne);

        MatchFilter matchFilterSetTwo = new MatchFilter((byte) 4);
        MatchFilter matchFilterGetTwo = new MatchFilter((byte) 5);
        presetW = new Converter(matchFilterSetTwo, matchFilterGetTwo);

        MatchFilter matchFilterSetThree = new MatchFilter((byte) 6);
        MatchFilter matchFilterGetThree = new MatchFilter((byte) 7);
        presetX = new Converter(matchFilterSetThree, matchFilterGetThree);
    }

    // Walks from the dragged item's index in the drag direction while the offset passes half of each neighbour's size.
    public static final int findDropIndex(List list, WeightIndex index, int n, float n2) {
        // Running total of the full sizes of the neighbours already passed, so each further
        // neighbour needs the offset to exceed that total plus half its own size.
        float sum = 0.0f;
        // A positive offset walks toward higher indices, and zero or a negative offset walks
        // toward lower ones.
        if (n2 > 0.0f) {
            int j;
            for (; n < CollectionUtil.lastIndex(list); n = j) {
                j = n + 1;
                // Sizes are looked up by list element, and a neighbour with no recorded size ends
                // the walk at the current index.
                final Integer n3 = (Integer) index.get(list.get(j));
                if (n3 == null) {
                    break;
                }
                final float n4 = n3.intValue();
                // With neighbour sizes 100 and 100, an offset of 120 passes the first threshold of
                // 50 but not the second of 150, so the index moves by one, while an offset of 160
                // moves it by two.
                if (n2 < n4 / 2.0f + sum) {
                    break;
                }
                sum += n4;
            }
            // When no threshold is crossed this is the starting index, so the caller can compare
            // the result with its origin to tell whether anything moved.
            return n;
        }
        // The upward walk mirrors the downward one, and it compares the negated offset with half
        // of each earlier neighbour's size plus the sizes already passed.
        for (; n > 0; n--) {
            final Integer n6 = (Integer) index.get(list.get(n - 1));
            if (n6 == null) {
                break;
            }
            final float n7 = n6.intValue();
            if (-n2 < n7 / 2.0f + sum) {
                break;
            }
            sum += n7;
        }
        return n;
    }

    /**
     * Binary search over a list of PositionedEntry sorted by ascending position, and a list that
     * is not sorted gives meaningless results.
     */
    public static final int indexOfKey(final int i, final List list) {
        int q = 0;
        int n = list.size() - 1;

        while (q <= n) {
            // The unsigned shift halves the sum without going negative, even if q + n were to
            // overflow.
            final int n2 = q + n >>> 1;
            final PositionedEntry entry = (PositionedEntry) list.get(n2);
            final int b = ObjectUtil.compare(entry.position, i);

            if (b < 0) {
                q = n2 + 1;
                continue;
            }
            if (b <= 0) {
                return n2;
            }
            n = n2 - 1;
        }

        // When the key is absent this encodes the insertion point q as -(q + 1), so positions [2,
        // 5, 9] searched for 6 give q = 2 and a result of -3.
        return -(q + 1);
    }

    /**
     * Returns the element only when its own key equals the requested key, and null otherwise, and
     * a null key fails at the getClass check.
     */
    public static ContextElement filterByKey(final ContextElement element, final kotlin.coroutines.CoroutineContext.Key key) {
        key.getClass();
        if (ObjectUtil.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Does the opposite of filterByKey: a matching key yields EmptyContext.INSTANCE, and any other
     * key yields the element unchanged.
     */
    public static kotlin.coroutines.CoroutineContext filterByKeyOrEmpty(final ContextElement element, final kotlin.coroutines.CoroutineContext.Key key) {
        key.getClass();
        return ObjectUtil.areEqual(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adding an element to an empty context gives back the element itself, and any other context
     * is folded with the element as the starting value.
     */
    public static kotlin.coroutines.CoroutineContext combineSafe(final ContextElement element, final kotlin.coroutines.CoroutineContext context) {
        context.getClass();
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (kotlin.coroutines.CoroutineContext) context.fold(element, new TaggedLambda((byte) 0));
    }

    /**
     * Returns a map from node id to the node and its visible pixel frame, and the root is stored
     * under -1.
     */
    public static final SemanticsNodeMap getUncoveredSemanticsNodes(final UiNodeOwner owner, final UnaryFunction callback4) {
        // The trace section is closed in the finally block, so it ends even when the walk throws
        // or takes the early return.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        SemanticsNodeMap emptyMap;
        try {
            final UiNode root = owner.rootNode();
            final Names c = root.layoutNode;
            // A root that is detached or not placed yields the shared empty map instead of a new
            // one.
            if (c.isAttached() && c.isPlaced()) {
                final FloatRect g = root.boundsInRoot();
                // Initial capacity of 48 entries, and the map grows beyond that if more nodes are
                // visible.
                final SemanticsNodeMap map = new SemanticsNodeMap(48);
                // This holder keeps the still-uncovered area, starting at the root's bounds, and
                // the other holder passed below is per-node scratch space.
                final TaggedHolder setRegion = new TaggedHolder((byte) 27);
                setRegion.setBounds(MathHelpers.toIntRect(g));
                // The root is passed twice: once as the reference whose id is stored as -1, and
                // once as the first node to visit.
                collectNodes(new TaggedHolder((byte) 27), setRegion, callback4, map, root, root);
                return map;
            }
            emptyMap = SemanticsDefaults.EMPTY_MAP;
            emptyMap.getClass();
        } finally {
            Trace.endSection();
        }
        return emptyMap;
    }

    /**
     * Same walk as collectNodes but without the special handling for merged nodes in scroll
     * containers, and with a bounds fallback when a node's touch bounds are empty.
     */
    public static final void collectUncoveredNodes(final TaggedHolder taggedHolder, final TaggedHolder taggedHolder2, final UnaryFunction callback4, final SemanticsNodeMap semanticsNodeMap, final UiNode semanticsNode, final UiNode semanticsNode2) {
        // The first holder's Region is overwritten for every node, while the second one is the
        // shared uncovered area that shrinks during the walk.
        final Object value = taggedHolder.value;
        final Region region = (Region) value;
        final Object value2 = taggedHolder2.value;
        final Region region2 = (Region) value2;
        final Names c = semanticsNode2.layoutNode;
        final Names c2 = semanticsNode2.layoutNode;
        // A node that is detached, not placed, or visited after nothing is left uncovered is
        // recorded only if it is a placeholder, using fallback bounds.
        if (!c.isAttached() || !c2.isPlaced() || region2.isEmpty()) {
            if (semanticsNode2.isPlaceholder()) {
                addFallbackNode(semanticsNodeMap, semanticsNode, semanticsNode2);
            }
            return;
        }
        // Empty touch bounds fall back to the node's layout bounds, taken either from its outer
        // binding node or from its inner coordinator measured against the root.
        FloatRect g = semanticsNode2.touchBounds();
        if (g.isEmpty()) {
            final AbstractBinding f = semanticsNode2.outerNode();
            if (f == null) {
                // With no outer binding node, the bounds come from the inner coordinator measured
                // in the coordinate space of its root.
                final LayoutOwner inner = c2.nodes.innerCoordinator;
                g = Arguments.findRoot(inner).boundsOf(inner, false);
            } else {
                final BindingNode e = ((BindingNode) f).node;
                final UiNodeConfig d = semanticsNode2.unmergedConfig;
                // The mere presence of the merge property decides the boolean passed to
                // nodeBounds; its value is not used.
                final Object q = d.props.get(MergeDescendants.mergeKey);
                Object o = null;
                if (q != null) {
                    o = q;
                }
                g = BaseInputState.nodeBounds(e, o != null, false);
            }
        }
        final Frame g2 = MathHelpers.toIntRect(g);
        // The scratch region becomes the node's own rectangle and is then intersected with the
        // uncovered area.
        taggedHolder.setBounds(g2);
        // Region.op returns true only when the intersection is non-empty, so a fully covered node
        // and its whole subtree are skipped.
        if (region.op(region2, Region.Op.INTERSECT)) {
            final int f2 = semanticsNode2.id;
            // The walk's root is stored under id -1 instead of its own id, matching collectNodes.
            final int n = (f2 == semanticsNode.id) ? -1 : f2;
            final Rect bounds = region.getBounds();
            final int left = bounds.left;
            final int top = bounds.top;
            final int right = bounds.right;
            final int bottom = bounds.bottom;
            final Frame value3 = new Frame(left, top, right, bottom);
            semanticsNodeMap.put(n, new PairHolder(semanticsNode2, value3));
            final List j2 = UiNode.childrenOf(4, semanticsNode2);
            // Children are visited from the last list entry to the first, so a covering later
            // child cuts its area out before its earlier siblings are checked.
            for (int i = j2.size() - 1; -1 < i; --i) {
                // A child for which the callback returns true is skipped together with its whole
                // subtree.
                if (!(Boolean) callback4.apply(j2.get(i))) {
                    collectUncoveredNodes(taggedHolder, taggedHolder2, callback4, semanticsNodeMap, semanticsNode, (UiNode) j2.get(i));
                }
            }
            // The node's own rectangle is subtracted only after its children were visited, so it
            // hides later siblings but never its own descendants.
            if (isNodeCovered(semanticsNode2)) {
                region2.op(g2.left, g2.top, g2.right, g2.bottom, Region.Op.DIFFERENCE);
            }
        }
    }

    /**
     * Records a node that is not placed, using its parent's bounds when the parent is attached and
     * defaultBounds otherwise.
     */
    public static final void addFallbackNode(final SemanticsNodeMap semanticsNodeMap, final UiNode semanticsNode, final UiNode semanticsNode2) {
        final UiNode l = semanticsNode2.parent();
        final Names c;
        FloatRect bounds;
        // The assignment inside the condition avoids reading the layout node twice, and a null
        // parent or layout node skips straight to defaultBounds.
        if (l != null && (c = l.layoutNode) != null && c.isAttached()) {
            bounds = l.boundsInRoot();
        } else {
            bounds = defaultBounds;
        }
        final int f = semanticsNode2.id;
        // As in the walkers, the reference root's id is replaced by -1 as the map key.
        semanticsNodeMap.put(f == semanticsNode.id ? -1 : f, new PairHolder(semanticsNode2, MathHelpers.toIntRect(bounds)));
    }

    /**
     * Main recursive step of the semantics walk: records each visible node with its clipped frame,
     * recurses into children, and cuts covering nodes out of the shared uncovered region.
     */
    public static final void collectNodes(final TaggedHolder taggedHolder, final TaggedHolder taggedHolder2, final UnaryFunction callback4, final SemanticsNodeMap semanticsNodeMap, final UiNode semanticsNode, final UiNode node) {
        final int rootId = semanticsNode.id;
        final Region region = (Region) taggedHolder.value;
        final Region region2 = (Region) taggedHolder2.value;
        final Names c = node.layoutNode;
        final UiNodeConfig d = node.unmergedConfig;
        final Names c2 = node.layoutNode;
        int id = node.id;
        // 0 when the layout node is both attached and placed, and 1 otherwise.
        final int hidden = c.isAttached() && c2.isPlaced() ? 0 : 1;
        // The root is always processed even when nothing is left uncovered; other nodes need some
        // uncovered area, and they must be placed or be placeholders.
        if ((!region2.isEmpty() || id == rootId) && (hidden == 0 || node.isPlaceholder())) {
            // Unlike collectUncoveredNodes, the touch bounds are used here as they are, with no
            // fallback for empty bounds.
            final Frame frame = MathHelpers.toIntRect(node.touchBounds());
            taggedHolder.setBounds(frame);
            // From here on id is the map key, so the root's entries go under -1.
            if (id == rootId) {
                id = -1;
            }
            // Intersecting the scratch region with the uncovered area makes the recorded frame
            // only the visible part of the node.
            if (region.op(region2, Region.Op.INTERSECT)) {
                final Rect bounds = region.getBounds();
                final int left = bounds.left;
                final int top = bounds.top;
                final int right = bounds.right;
                final int bottom = bounds.bottom;
                final Frame nodeFrame = new Frame(left, top, right, bottom);
                semanticsNodeMap.put(id, new PairHolder(node, nodeFrame));
                // Children are fetched once and used by whichever of the two child loops below
                // runs.
                final List children = UiNode.childrenOf(4, node);
                clippedChildren: {
                    // Only nodes that merge their descendants get the scroll-clipping check, and
                    // every other node goes straight to the normal child loop.
                    if (d.mergesDescendants) {
                        // Nearest ancestor that scrolls
                        UiNode scrollParent = node.parent();
                        // Walks up the parent chain and stops at the first node with a horizontal
                        // or vertical scroll property, or ends with null at the top.
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            final IdentityMap props = scrollParent.unmergedConfig.props;
                            if (props.containsKey(NamesKeys.horizontalScroll) || props.containsKey(NamesKeys.verticalScroll)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clipped;
                        if (scrollParent != null) {
                            Coordinator own = node.coordinator();
                            // A coordinator whose tail node is not attached is treated as absent,
                            // and that turns the clipping test off.
                            if (own != null && !own.tailNode().attached) {
                                own = null;
                            }
                            Coordinator parentCoordinator = scrollParent.coordinator();
                            if (parentCoordinator != null && !parentCoordinator.tailNode().attached) {
                                parentCoordinator = null;
                            }
                            if (own != null && parentCoordinator != null) {
                                final FloatRect rect = parentCoordinator.boundsOf(own, false);
                                // The node counts as clipped when its bounds, measured in the
                                // scroll parent's space, are not fully inside the rectangle from
                                // the origin to the parent's size, which happens when the
                                // intersection differs from the bounds.
                                clipped = !rect.equals(rect.intersect(MathHelpers.rectOf(0L, BaseInputState.toSize(parentCoordinator.size))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        // For a clipped merging node, the children are collected against the
                        // node's own full bounds instead of the shared uncovered area, so parts
                        // scrolled out of view are still reported.
                        if (clipped) {
                            // A fresh region for this subtree, so cutting covering children out of
                            // it never changes the shared uncovered region.
                            final TaggedHolder taggedHolder3 = new TaggedHolder((byte) 27);
                            final AbstractBinding f3 = node.outerNode();
                            FloatRect g2;
                            if (f3 == null) {
                                final LayoutOwner inner = c2.nodes.innerCoordinator;
                                g2 = Arguments.findRoot(inner).boundsOf(inner, false);
                            } else {
                                final BindingNode e2 = ((BindingNode) f3).node;
                                final Object q = d.props.get(MergeDescendants.mergeKey);
                                g2 = BaseInputState.nodeBounds(e2, (q == null ? null : q) != null, false);
                            }
                            // The fresh region starts as the node's layout bounds, which may reach
                            // beyond the visible touch bounds.
                            taggedHolder3.setBounds(MathHelpers.toIntRect(g2));
                            // Each child gets a new scratch holder but shares taggedHolder3, so
                            // covering children still hide earlier siblings within this subtree.
                            for (int i = children.size() - 1; -1 < i; --i) {
                                if (!(Boolean) callback4.apply(children.get(i))) {
                                    final UiNode child = (UiNode) children.get(i);
                                    collectUncoveredNodes(new TaggedHolder((byte) 27), taggedHolder3, callback4, semanticsNodeMap, semanticsNode, child);
                                }
                            }
                            // Leaving the labelled block skips the normal child loop, so no child
                            // is visited twice.
                            break clippedChildren;
                        }
                    }
                    // Normal path: children are visited in reverse list order with the shared
                    // regions, as in collectUncoveredNodes.
                    for (int j3 = children.size() - 1; -1 < j3; --j3) {
                        if (!(Boolean) callback4.apply(children.get(j3))) {
                            collectNodes(taggedHolder, taggedHolder2, callback4, semanticsNodeMap, semanticsNode, (UiNode) children.get(j3));
                        }
                    }
                }
                // Cutting out the node's rectangle after its children means it hides only siblings
                // visited later.
                if (isNodeCovered(node)) {
                    region2.op(frame.left, frame.top, frame.right, frame.bottom, Region.Op.DIFFERENCE);
                }
            } else {
                // No visible intersection: a placeholder is still recorded, using fallback bounds
                // from its parent.
                if (node.isPlaceholder()) {
                    addFallbackNode(semanticsNodeMap, semanticsNode, node);
                    return;
                }
                // The root is always recorded, even when fully covered, and its frame is then the
                // bounds of the empty scratch region.
                if (id == -1) {
                    final Rect bounds2 = region.getBounds();
                    final int left2 = bounds2.left;
                    final int top2 = bounds2.top;
                    final int right2 = bounds2.right;
                    final int bottom2 = bounds2.bottom;
                    final Frame value3 = new Frame(left2, top2, right2, bottom2);
                    semanticsNodeMap.put(id, new PairHolder(node, value3));
                }
            }
        }
    }

    /**
     * Reduces the composer's 64-bit compound hash to an int with Long.hashCode, which XORs its two
     * halves.
     */
    public static final int getCompositionHash(final ComposerImpl composer2) {
        composer2.getClass();
        return Long.hashCode(composer2.compoundHash);
    }

    /**
     * Opens group 206, reads one slot, and either reuses the SubcompositionContext stored there or
     * creates and stores a new one; the group is always closed before returning.
     */
    public static final SubcompositionContext rememberSubcomposition(final ComposerImpl composer2) {
        composer2.startGroup(206, ComposerSupport.reference);
        // While inserting, the current group is marked in the slot writer before its slot is read.
        if (composer2.inserting) {
            SlotTableWriter.markCurrentGroup(composer2.writer);
        }
        // The slot may hold anything, so only a RememberedHolder is reused and any other value
        // leads to a new context.
        final Object c = composer2.nextSlot();
        RememberedHolder holder;
        if (c instanceof RememberedHolder) {
            holder = (RememberedHolder) c;
        } else {
            holder = null;
        }
        // The new context captures the compound hash, both info-collection flags and the
        // composition's observer holder as they are at creation time.
        if (holder == null) {
            holder = new RememberedHolder(new ContextHolder(new SubcompositionContext(composer2, composer2.compoundHash, composer2.collectingParameterInfo, composer2.collectingSourceInfo, composer2.composition.observerHolder)), -1);
            composer2.updateValue(holder);
        }
        final SubcompositionContext e = ((ContextHolder) holder.value).context;
        final LocalValueMap l = composer2.currentLocals();
        // The locals are refreshed on every call, so a reused context always sees the current
        // composition locals.
        e.locals.setValue(l);
        // Must match the startGroup above, and it runs on both the reuse path and the create path.
        composer2.end(false);
        return e;
    }

    /**
     * Takes the value at group slot n, clears the slot and reports an error unless the value is
     * the expected object.
     */
    public static final void verifySlotOccupant(final SlotTableWriter writer, final int n, final Object o) {
        final int index = writer.slotIndex(n);
        final Object[] slots = writer.slots;
        final Object value = slots[index];
        // The slot is cleared before the comparison, so it is emptied even when the check then
        // fails.
        slots[index] = CompositionMarkers.EMPTY;
        // Comparison is by reference, so an equal but distinct object still counts as out of sync.
        if (o == value) {
            return;
        }
        RuntimeChecks.fail("Slot table is out of sync (expected " + o + ", got " + value + ")");
    }

    /**
     * In a list sorted by position, removes the run of entries that starts at position n or at its
     * insertion point and whose positions are below i.
     */
    public static final void removeItemsBefore(final List list, final int n, final int i) {
        int indexOfKey;
        // A miss is turned back into its insertion point, so for positions [1, 4, 6, 9] and n = 3
        // the start index is 1.
        if ((indexOfKey = indexOfKey(n, list)) < 0) {
            indexOfKey = -(indexOfKey + 1);
        }
        // Removing at the same index shifts the next entry into place; with n = 3 and i = 8, the
        // list [1, 4, 6, 9] becomes [1, 9].
        while (indexOfKey < list.size() && ((PositionedEntry) list.get(indexOfKey)).position < i) {
            list.remove(indexOfKey);
        }
    }

    /**
     * Fills in accessibility collection-item info for a selectable child of a selectable group.
     * The child's index counts selectable siblings placed before it, and the layout direction
     * comes from the siblings' positions.
     */
    public static final void applyCollectionItemInfo(final NodeWrapper nodeWrapper, final UiNode semanticsNode) {
        final UiNodeConfig config = semanticsNode.config();
        final Object itemInfo = config.props.get(NamesKeys.collectionItem);
        // The lookup result is only tested for null here, and the rest of the work happens only
        // for nodes without collection-item info.
        if ((itemInfo == null ? null : itemInfo) == null) {
            final UiNode parent = semanticsNode.parent();
            if (parent != null) {
                final UiNodeConfig parentConfig = parent.config();
                final Object group = parentConfig.props.get(NamesKeys.selectableGroup);
                if ((group == null ? null : group) != null) {
                    final UiNodeConfig parentConfig2 = parent.config();
                    final Object info = parentConfig2.props.get(NamesKeys.collectionInfo);
                    final MutableRange mutableRange = (MutableRange) info;
                    // A parent without collection info qualifies, and so does one whose info has
                    // non-negative row and column counts.
                    if (mutableRange == null || mutableRange.rowCount >= 0 && mutableRange.columnCount >= 0) {
                        final UiNodeConfig ownConfig = semanticsNode.config();
                        // Only nodes that carry the selected property take part, whatever its
                        // value.
                        if (ownConfig.props.containsKey(NamesKeys.selected)) {
                            final ArrayList siblings = new ArrayList<>();
                            final List children = UiNode.childrenOf(4, parent);
                            final int size = children.size();
                            int index = 0;
                            // Every selectable sibling goes into the list given to isSpreadSmall,
                            // and only those placed before this node raise its index.
                            for (int k = 0; k < size; k++) {
                                final UiNode child = (UiNode) children.get(k);
                                final UiNodeConfig childConfig = child.config();
                                if (childConfig.props.containsKey(NamesKeys.selected)) {
                                    siblings.add(child);
                                    // Place order, not list position, decides the index, so a node
                                    // placed third among selectable siblings gets index 2.
                                    if (child.layoutNode.placeOrder() < semanticsNode.layoutNode.placeOrder()) {
                                        index++;
                                    }
                                }
                            }
                            if (!siblings.isEmpty()) {
                                // When the siblings spread more horizontally, the item goes in row
                                // 0 at column index, and otherwise at row index in column 0.
                                final boolean horizontal = isSpreadSmall(siblings);
                                final int row = horizontal ? 0 : index;
                                final int column = horizontal ? index : 0;
                                final UiNodeConfig selectedConfig = semanticsNode.config();
                                final Object selected = selectedConfig.props.get(NamesKeys.selected);
                                // Row and column spans are both 1, the heading flag is false, and
                                // a missing selected value counts as not selected.
                                final AccessibilityNodeInfo.CollectionItemInfo obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(row,
                                        1, column, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                nodeWrapper.info.setCollectionItemInfo(obtain);
                            }
                        }
                    }
                }
            }
            return;
        }
        TransferCurve.throwClassCast();
    }

    /**
     * Estimates how far a fling of velocity n would travel and, when that fits within the edge
     * effect's current distance scaled by n2, lets the edge effect absorb the velocity and reports
     * it as consumed.
     */
    public static float absorbEdgeEffect(final EdgeEffect edgeEffect, final float n, final float n2, final DensityScope densityScope) {
        final float friction = SpringConstants.friction;
        // The physical coefficient is proportional to display density, so the same velocity
        // travels fewer pixels on a denser screen.
        final double physical = densityScope.density() * 386.0878F * 160.0F * 0.84F;
        // Only the magnitude matters and the direction of n is dropped, and the estimate uses 35%
        // of it.
        final double velocity = Math.abs(n) * 0.35F;
        final double scaled = SpringConstants.friction * physical;
        final double log = Math.log(velocity / scaled);
        // Distance is scaled times (velocity / scaled) raised to the power decelRate /
        // decelMinusOne, computed through a log and exp pair.
        final float distance = (float) (Math.exp(SpringConstants.decelRate / SpringConstants.decelMinusOne * log) * scaled);
        final int sdk = Build.VERSION.SDK_INT;
        // Before API 31 the edge distance is taken as 0, so only an estimated distance of 0 or
        // less passes this check.
        if (distance <= (sdk >= 31 ? Edges.distance(edgeEffect) : 0.0f) * n2) {
            final int z = Launcher.roundToInt(n);
            // On API 31 and later, onAbsorb is called without checking whether the effect has
            // finished.
            if (sdk >= 31) {
                edgeEffect.onAbsorb(z);
                return n;
            }
            // On older APIs an effect that is still running is not restarted, but the velocity is
            // still reported as consumed.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(z);
            }
            return n;
        }
        // A fling that travels further than the edge effect can absorb is left to the caller, and
        // zero means nothing was consumed.
        return 0.0f;
    }

    public static final Modifier createDelegate(final NodeFactory factory) {
        return (Modifier) new FactoryModifier(factory);
    }

    public static final ScopeHolder createDisposableHolder(final ComposerImpl composer2) {
        return new ScopeHolder(composer2.effectContext);
    }

    /**
     * Builds the usual "X cannot be cast to Y" message, naming null when the object is null, and
     * throws it.
     */
    public static void throwClassCastException(final Object x, final String b) {
        String s;
        if (x == null) {
            s = "null";
        } else {
            s = x.getClass().getName();
        }
        final ClassCastException ex = new ClassCastException(s + " cannot be cast to " + b);
        // Frames belonging to this class are removed from the stack trace before throwing, so the
        // trace starts at the caller.
        ObjectUtil.sanitizeStackTrace(ex, ComposeHelpers.class.getName());
        throw ex;
    }

    /**
     * Copies a collection into a new Object array, tolerating a size() that differs from the
     * number of elements the iterator actually returns.
     */
    public static final Object[] toObjectArray(final Collection collection) {
        collection.getClass();
        final int size = collection.size();
        final Object[] emptyObjects = ComposeHelpers.emptyObjects;
        // Both a reported size of zero and an iterator that is already exhausted return the shared
        // empty array.
        if (size == 0) {
            return emptyObjects;
        }
        // Elements are taken from the iterator, not from size(), so a collection that changes
        // while being copied is handled.
        final Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return emptyObjects;
        }
        Object[] array = new Object[size];
        int n = 0;
        while (true) {
            final int n2 = n + 1;
            array[n] = iterator.next();
            // The array is full, so either the copy is done or it must grow.
            if (n2 >= array.length) {
                if (!iterator.hasNext()) {
                    return array;
                }
                // Grows to about 1.5 times the count, so a collection that reports 2 but yields 3
                // grows from length 2 to (2 * 3 + 1) >>> 1 = 3.
                int capacity = n2 * 3 + 1 >>> 1;
                // If the growth calculation overflowed int, the capacity is set to 2147483645, and
                // an array already that large throws OutOfMemoryError.
                if (capacity <= n2) {
                    capacity = 2147483645;
                    if (n2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                array = Arrays.copyOf(array, capacity);
            } else if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size() said, so the array is trimmed to
                // the real count.
                return Arrays.copyOf(array, n2);
            }
            n = n2;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) rule: the given array is reused if it is large enough,
     * otherwise a new one of the same component type is made, and a null marks the end when room
     * is left.
     */
    public static final Object[] toTypedArray(final Collection collection, final Object[] instance) {
        collection.getClass();
        instance.getClass();
        final int size = collection.size();
        int n = 0;
        // An empty collection returns the given array with its first slot nulled, or the array
        // untouched when it has length zero.
        if (size == 0) {
            if (instance.length > 0) {
                instance[0] = null;
                return instance;
            }
        } else {
            final Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] array;
                // With an array of length 5 and a collection of 2, the array itself is filled and
                // returned.
                if (size <= instance.length) {
                    array = instance;
                } else {
                    // Array.newInstance keeps the component type of the given array, so a String[]
                    // argument yields a String[] result.
                    final Object instance2 = Array.newInstance(instance.getClass().getComponentType(), size);
                    instance2.getClass();
                    array = (Object[]) instance2;
                }
                while (true) {
                    final int n3 = n + 1;
                    array[n] = iterator.next();
                    // Growth works as in toObjectArray, and Arrays.copyOf keeps the runtime
                    // component type.
                    if (n3 >= array.length) {
                        if (!iterator.hasNext()) {
                            return array;
                        }
                        int capacity = n3 * 3 + 1 >>> 1;
                        if (capacity <= n3) {
                            capacity = 2147483645;
                            if (n3 >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        array = Arrays.copyOf(array, capacity);
                    } else if (!iterator.hasNext()) {
                        // Continuing the length-5 example, slot 2 is set to null right after the
                        // two elements, and the slots after it are left as they were.
                        if (array == instance) {
                            instance[n3] = null;
                            return instance;
                        }
                        return Arrays.copyOf(array, n3);
                    }
                    n = n3;
                }
            }
            // Reached when size() was non-zero but the iterator was empty, and it is treated the
            // same as an empty collection.
            if (instance.length > 0) {
                instance[0] = null;
            }
        }
        return instance;
    }

    /**
     * Trace.setCounter exists only from API 29, so on older devices the call does nothing.
     */
    public static final void setTraceCounter(final String name, final long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }

    /**
     * Splits text on separators, trims non-letters from each piece, and keeps the pieces that look
     * like words.
     */
    public static ArrayList splitWords(final String s) {
        // The separators are space, comma, both parentheses, slash and the no-break space.
        final Iterable parts = Chars.split(s, new char[] { ' ', ',', '(', ')', '/', '\u00a0' }, 6);
        // The result list is sized from the pieces when their count is known, and defaults to 10
        // otherwise.
        final ArrayList value = new ArrayList<>(CollectionUtil.sizeOrDefault(parts, 10));
        final Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            int start = 0;
            final String s2 = (String) iterator.next();
            int end = s2.length() - 1;
            boolean startFound = false;
            // Trim non-letters from both ends
            while (start <= end) {
                // The same check serves both ends: it reads the start character until a letter is
                // found there, then reads the end character.
                final boolean letter = Character.isLetter(s2.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (letter) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (letter) {
                    break;
                }
                end--;
            }
            // end was an inclusive index and subSequence needs an exclusive one; a piece such as
            // "42" ends with start = 2 and end = 2 and becomes "".
            end++;
            value.add(s2.subSequence(start, end).toString());
        }
        // Second pass: keeps only trimmed pieces of at least two characters made of letters,
        // apostrophes, hyphens or right single quotes.
        final ArrayList list = new ArrayList<>();
        final int size = value.size();
        int index = 0;
        words: while (index < size) {
            final Object item = value.get(index);
            index++;
            final String word = (String) item;
            // Length under 2 drops single letters and the empty strings left by trimming.
            if (word.length() >= 2) {
                for (int k = 0; k < word.length(); k++) {
                    final char ch = word.charAt(k);
                    // One disallowed character rejects the whole piece, so "a1b" is dropped while
                    // "don't" and "x-ray" are kept.
                    if (!Character.isLetter(ch) && ch != '\'' && ch != '-' && ch != '\u2019') {
                        continue words;
                    }
                }
                // A piece made only of apostrophes or hyphens is rejected because it must hold at
                // least one letter.
                for (int k = 0; k < word.length(); k++) {
                    if (Character.isLetter(word.charAt(k))) {
                        list.add(item);
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Combines display density, font scale and a font scale converter into one ScreenDensity.
     */
    public static final ScreenDensity getDensityScale(final Context context) {
        final float fontScale = context.getResources().getConfiguration().fontScale;
        final float density = context.getResources().getDisplayMetrics().density;
        ScaleConverter converter;
        // When ScaleConverters has no converter for this font scale, a linear one is built from
        // the scale itself.
        if ((converter = ScaleConverters.forScale(fontScale)) == null) {
            converter = new LinearScaleConverter(fontScale);
        }
        return new ScreenDensity(density, fontScale, converter);
    }

    /**
     * Returns true when the nodes' centers spread more along x than along y, comparing the summed
     * distances between neighbouring centers; fewer than two nodes also give true.
     */
    public static final boolean isSpreadSmall(final ArrayList list) {
        if (list.size() < 2) {
            return true;
        }
        List list2;
        if (list.size() <= 1) {
            list2 = EmptyList.INSTANCE;
        }
        else {
            // One packed offset per neighbouring pair, holding the absolute center differences
            // along x and y.
            final ArrayList list3 = new ArrayList<>();
            Object previous = list.get(0);
            for (int i = 0; i < CollectionUtil.lastIndex(list); ++i) {
                final Object value = list.get(i + 1);
                final Object o = previous;
                final UiNode semanticsNode = (UiNode) value;
                final UiNode semanticsNode2 = (UiNode) o;
                // center() packs x as float bits in the high 32 bits and y in the low 32 bits, and
                // each half is unpacked with Float.intBitsToFloat.
                final float abs = Math.abs(Float.intBitsToFloat((int)(semanticsNode2.boundsInRoot().centerPacked() >> 32)) - Float.intBitsToFloat((int)(semanticsNode.boundsInRoot().centerPacked() >> 32)));
                final float abs2 = Math.abs(Float.intBitsToFloat((int)(semanticsNode2.boundsInRoot().centerPacked() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(semanticsNode.boundsInRoot().centerPacked() & 0xFFFFFFFFL)));
                // Packs the x difference into the high half and the y difference into the low
                // half, in the same layout as center().
                list3.add(new PackedOffset((long) Float.floatToRawIntBits(abs) << 32 | Float.floatToRawIntBits(abs2) & 0xFFFFFFFFL));
                previous = value;
            }
            list2 = list3;
        }
        long n;
        // A single pair needs no summing, and with more pairs the offsets are added with
        // PackedOffset.plus.
        if (list2.size() == 1) {
            n = ((PackedOffset) ListUtil.first(list2)).packed;
        }
        else {
            if (list2.isEmpty()) {
                Failures.unsupported("Empty collection can't be reduced.");
            }
            Object sum = ListUtil.first(list2);
            for (int j = 1; j <= CollectionUtil.lastIndex(list2); ++j) {
                sum = new PackedOffset(PackedOffset.plus(((PackedOffset) sum).packed, ((PackedOffset) list2.get(j)).packed));
            }
            n = ((PackedOffset) sum).packed;
        }
        // Low half is total y and high half is total x; centers at x 0, 100 and 200 on one row
        // give x 200 and y 0, so the result is true.
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) < Float.intBitsToFloat((int)(n >> 32));
    }

    /**
     * Collects the nodes of group n, or the nearest node groups below it, without descending into
     * a node group once one is found.
     */
    public static final void collectLeaves(final GroupReader reader, final ArrayList list, final int n) {
        if (reader.isNode(n)) {
            list.add(reader.node(n));
            return;
        }
        // Each group takes five ints, and the fourth is the group's size in groups including
        // itself, so adding it to an index jumps to the next sibling and n plus its size is the
        // end of n's subtree.
        for (int n2 = reader.groups[n * 5 + 3] + n, i = n + 1; i < n2; i += reader.groups[i * 5 + 3]) {
            collectLeaves(reader, list, i);
        }
    }

    /**
     * Deletes a directory depth first, its contents and then itself, and deletes a plain file
     * directly.
     */
    public static boolean deleteRecursively(final File file) {
        if (file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be read, and that is reported as
            // false.
            if (listFiles == null) {
                return false;
            }
            boolean deleted = true;
            // Every child is processed even after one has failed, and the result stays true only
            // if all child calls and the directory's own deletion succeeded.
            for (File child : listFiles) {
                if (deleteRecursively(child) && deleted) {
                    deleted = true;
                } else {
                    deleted = false;
                }
            }
            return file.delete() && deleted;
        }
        return file.delete();
    }

    /**
     * Null passes, and any other object must be a function of exactly n parameters or a
     * ClassCastException naming kotlin.jvm.functions.Function n is thrown.
     */
    public static void checkFunctionType(final int n, final Object o) {
        if (o != null && !isFunctionOfArity(n, o)) {
            throwClassCastException(o, "kotlin.jvm.functions.Function" + n);
        }
    }

    /**
     * The object must be a kotlin.Function, and its arity comes from FunctionBase when it
     * implements that, or else from whichever fixed-arity interface it implements, with -1 when
     * none matches.
     */
    public static boolean isFunctionOfArity(final int n, final Object o) {
        return o instanceof kotlin.Function && (o instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) o).getArity()
                : o instanceof kotlin.jvm.functions.Function0 ? 0
                : o instanceof kotlin.jvm.functions.Function1 ? 1
                : o instanceof kotlin.jvm.functions.Function2 ? 2
                : o instanceof kotlin.jvm.functions.Function3 ? 3
                : o instanceof kotlin.jvm.functions.Function4 ? 4
                : o instanceof kotlin.jvm.functions.Function5 ? 5
                : o instanceof kotlin.jvm.functions.Function6 ? 6
                : o instanceof kotlin.jvm.functions.Function7 ? 7
                : o instanceof kotlin.jvm.functions.Function8 ? 8
                : o instanceof kotlin.jvm.functions.Function9 ? 9
                : o instanceof kotlin.jvm.functions.Function10 ? 10
                : o instanceof kotlin.jvm.functions.Function11 ? 11
                : o instanceof kotlin.jvm.functions.Function12 ? 12
                : o instanceof kotlin.jvm.functions.Function13 ? 13
                : o instanceof kotlin.jvm.functions.Function14 ? 14
                : o instanceof kotlin.jvm.functions.Function15 ? 15
                : o instanceof kotlin.jvm.functions.Function16 ? 16
                : o instanceof kotlin.jvm.functions.Function17 ? 17
                : o instanceof kotlin.jvm.functions.Function18 ? 18
                : o instanceof kotlin.jvm.functions.Function19 ? 19
                : o instanceof kotlin.jvm.functions.Function20 ? 20
                : o instanceof kotlin.jvm.functions.Function21 ? 21 : -1)
                == n;
    }

    /**
     * A node is skipped when its coordinator is transparent or its own config holds the hidden or
     * invisible key; a node with no coordinator is judged by its config alone.
     */
    public static final boolean shouldSkipNode(final UiNode semanticsNode) {
        final Coordinator d = semanticsNode.coordinator();
        final IdentityMap e = semanticsNode.unmergedConfig.props;
        int n = 0;
        if (d != null) {
            n = (d.isTransparent() ? 1 : 0);
        }
        return n != 0 || e.containsKey(NamesKeys.hidden) || e.containsKey(NamesKeys.invisible);
    }

    /**
     * A node covers what lies beneath it unless it is skipped; it covers when it merges its
     * descendants or when any of its own property keys is marked important.
     */
    public static final boolean isNodeCovered(final UiNode semanticsNode) {
        if (!shouldSkipNode(semanticsNode)) {
            final UiNodeConfig config = semanticsNode.unmergedConfig;
            // Merging nodes return true at once, without scanning their properties.
            if (!config.mergesDescendants) {
                final IdentityMap e = config.props;
                final Object[] keys = e.keys;
                final Object[] values = e.values;
                final long[] metadata = e.metadata;
                // The metadata array holds one control byte per slot, eight to a long, and length
                // is the index of the last long that is scanned.
                final int length = metadata.length - 2;
                if (length >= 0) {
                    int n = 0;
                    while (true) {
                        long n2 = metadata[n];
                        // A long in which every control byte has its high bit set and its lowest
                        // bit clear holds no occupied slot and is skipped whole.
                        if ((~n2 << 7 & n2 & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every long except the last, where it is 7, so
                            // only seven slots are checked in the final group.
                            final int n3 = 8 - (~(n - length) >>> 31);
                            for (int i = 0; i < n3; ++i) {
                                // A control byte below 128 marks an occupied slot, whose key and
                                // value sit at index group * 8 + i.
                                if ((0xffL & n2) < 128L) {
                                    final int n5 = (n << 3) + i;
                                    final Object key = keys[n5];
                                    final Object value = values[n5];
                                    if (((AccessibilityKey) key).forced) {
                                        return true;
                                    }
                                }
                                n2 >>= 8;
                            }
                            // Fewer than eight slots checked means this was the last group, so the
                            // scan stops with no important key found.
                            if (n3 != 8) {
                                return false;
                            }
                        }
                        if (n == length) {
                            return false;
                        }
                        ++n;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Puts each pair into a new Bundle using the typed put method that matches the value's runtime
     * type, and the pair's first element is used as the String key.
     */
    public static final Bundle bundleOf(final JamoPair... array) {
        final Bundle bundle = new Bundle(array.length);
        for (final JamoPair jamoPair : array) {
            final String e = (String) jamoPair.first;
            final Object f = jamoPair.second;
            // A null value is stored through putString, so the key is present with a null value.
            if (f == null) {
                bundle.putString(e, null);
            } else if (f instanceof Boolean) {
                bundle.putBoolean(e, (Boolean) f);
            } else if (f instanceof Byte) {
                bundle.putByte(e, ((Number) f).byteValue());
            } else if (f instanceof Character) {
                bundle.putChar(e, (Character) f);
            } else if (f instanceof Double) {
                bundle.putDouble(e, ((Number) f).doubleValue());
            } else if (f instanceof Float) {
                bundle.putFloat(e, ((Number) f).floatValue());
            } else if (f instanceof Integer) {
                bundle.putInt(e, ((Number) f).intValue());
            } else if (f instanceof Long) {
                bundle.putLong(e, ((Number) f).longValue());
            } else if (f instanceof Short) {
                bundle.putShort(e, ((Number) f).shortValue());
            } else if (f instanceof Bundle) {
                bundle.putBundle(e, (Bundle) f);
            } else if (f instanceof CharSequence) {
                bundle.putCharSequence(e, (CharSequence) f);
            } else if (f instanceof Parcelable) {
                bundle.putParcelable(e, (Parcelable) f);
            } else if (f instanceof boolean[]) {
                bundle.putBooleanArray(e, (boolean[]) f);
            } else if (f instanceof byte[]) {
                bundle.putByteArray(e, (byte[]) f);
            } else if (f instanceof char[]) {
                bundle.putCharArray(e, (char[]) f);
            } else if (f instanceof double[]) {
                bundle.putDoubleArray(e, (double[]) f);
            } else if (f instanceof float[]) {
                bundle.putFloatArray(e, (float[]) f);
            } else if (f instanceof int[]) {
                bundle.putIntArray(e, (int[]) f);
            } else if (f instanceof long[]) {
                bundle.putLongArray(e, (long[]) f);
            } else if (f instanceof short[]) {
                bundle.putShortArray(e, (short[]) f);
            } else if (f instanceof Object[]) {
                final Class componentType = f.getClass().getComponentType();
                componentType.getClass();
                // Arrays are matched by component type, and String is tested before CharSequence
                // so a String[] goes through putStringArray.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(e, (Parcelable[]) f);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(e, (String[]) f);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(e, (CharSequence[]) f);
                } else {
                    // Any other object array is accepted only when its component type is
                    // Serializable, and it is then stored as one Serializable value.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        TransferCurve.throwIllegalArgument(CommonUtils.concat5("Illegal value array type ", componentType.getCanonicalName(), " for key \"", e, "\""));
                        return null;
                    }
                    bundle.putSerializable(e, (Serializable) f);
                }
            } else if (f instanceof Serializable) {
                bundle.putSerializable(e, (Serializable) f);
            } else if (f instanceof IBinder) {
                bundle.putBinder(e, (IBinder) f);
            } else if (f instanceof Size) {
                bundle.putSize(e, (Size) f);
            } else {
                if (!(f instanceof SizeF)) {
                    TransferCurve.throwIllegalArgument(CommonUtils.concat5("Illegal value type ", f.getClass().getCanonicalName(), " for key \"", e, "\""));
                    return null;
                }
                bundle.putSizeF(e, (SizeF) f);
            }
        }
        return bundle;
    }

    /**
     * Casts to Map, but first rejects objects that carry the read-only marker without the mutable
     * marker, naming kotlin.collections.MutableMap in the error.
     */
    public static Map asMutableMap(final Object o) {
        // Both markers are needed to pass this check, so read-only maps fail here even though they
        // would pass the Map cast.
        if (o instanceof kotlin.jvm.internal.markers.KMappedMarker && !(o instanceof kotlin.jvm.internal.markers.KMutableMap)) {
            throwClassCastException(o, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            // A failing cast is rethrown with this class's frames removed from the trace.
            return (Map) o;
        }
        catch (ClassCastException ex) {
            ObjectUtil.sanitizeStackTrace(ex, ComposeHelpers.class.getName());
            throw ex;
        }
    }

    /**
     * Chooses a factor and a count from the mode's ordinal and n: ordinal 0 gives (0, 256);
     * ordinal 1 gives 0.75, 1.2 or 1.8 with 60 or 20; ordinal 2 gives 1.0, 1.7 or 2.4 with 30 or
     * 1.
     */
    public static Bounds getFlingConfig(final Mode mode, final int n) {
        mode.getClass();
        final int ordinal = mode.ordinal();
        int count = 1;
        float n2;
        // The factor depends on n in three bands: up to 3, up to 6, and above 6, so ordinal 1 with
        // n = 5 gives 1.2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    TransferCurve.throwInternalError();
                    return null;
                }
                // Ordinal 2 with n = 5 gives the factor 1.7, and any ordinal beyond 2 raises an
                // internal error.
                n2 = n <= 3 ? 1.0f : n <= 6 ? 1.7f : 2.4f;
            } else {
                n2 = n <= 3 ? 0.75f : n <= 6 ? 1.2f : 1.8f;
            }
        } else {
            n2 = 0.0f;
        }
        final int ordinal2 = mode.ordinal();
        // The count uses separate bands: ordinal 1 gets 60 up to n = 3 and 20 above, while ordinal
        // 2 gets 30 up to 3 and otherwise keeps the starting value of 1.
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    TransferCurve.throwInternalError();
                    return null;
                }
                if (n <= 3) {
                    count = 30;
                }
            } else {
                count = n <= 3 ? 60 : 20;
            }
        } else {
            count = 256;
        }
        return new Bounds(n2, count);
    }

    /**
     * Raises a candidate's score with a bonus for its count and lowers it by half its similarity
     * to s; a candidate with count 0 keeps its raw score.
     */
    public static float computeLabelOffset(final String s, final Candidate candidate) {
        final int count = candidate.count;
        final float score = candidate.score;
        // With no count, neither the bonus nor the similarity penalty applies.
        if (count == 0) {
            return score;
        }
        // The count adds to the bonus only up to 6, so a count of 10 counts as 6.
        final float capped = count > 6 ? 6 : count;
        final float offset = ((candidate.weight > 0.0f ? 0.06f : 0.0f) + 0.06f) * capped + score;
        final Features features = SuggestionEngine.Companion;
        final String text = candidate.text;
        features.getClass();
        // Score 1.0, count 10, positive weight and similarity 0.4 give 0.12 * 6 + 1.0 - 0.2 =
        // 1.52.
        return offset - Features.similarity(s, text) * 0.5f;
    }

    /**
     * Adjusts the case of s2 to follow s: all caps when s is an all-caps word, a capital first
     * letter when s starts with a capital, and otherwise s2 unchanged.
     */
    public static String matchCase(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        // An empty s2 or an empty s returns s2 as given.
        if (s2.length() == 0) {
            return s2;
        }
        if (s.length() == 0) {
            return s2;
        }
        Label_0237: {
            // The all-caps rule needs more than one character and at least one letter, so a single
            // "I" is not treated as all caps.
            if (s.length() > 1) {
                final String s3 = s;
                for (int i = 0; i < s3.length(); ++i) {
                    if (Character.isLetter(s3.charAt(i))) {
                        final String s4 = s;
                        for (int j = 0; j < s4.length(); ++j) {
                            final char char1 = s4.charAt(j);
                            if (Character.isLetter(char1) && !Character.isUpperCase(char1)) {
                                break Label_0237;
                            }
                        }
                        // Every letter in s is uppercase, so s2 is uppercased with Locale.ROOT: s
                        // = "HI" and s2 = "there" give "THERE".
                        final String upperCase = s2.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        return upperCase;
                    }
                }
            }
        }
        final String s5 = s2;
        // If s2 already contains any uppercase character, it is returned as it is.
        for (int k = 0; k < s5.length(); ++k) {
            if (Character.isUpperCase(s5.charAt(k))) {
                return s2;
            }
        }
        final String s6 = s;
        int n = 0;
        // Looks for the first character of s that is a letter or equals its last character; the
        // last character always matches, so the search ends inside s.
        while (n < s6.length()) {
            final char char2 = s6.charAt(n);
            if (!Character.isLetter(char2) && char2 != Chars.last(s)) {
                ++n;
            }
            else {
                // s = "Hello" and s2 = "world" give "World", because only the first character of
                // s2 is title-cased.
                if (Character.isUpperCase(char2) && s2.length() > 0) {
                    return Chars.titlecase(s2.charAt(0)) + s2.substring(1);
                }
                return s2;
            }
        }
        Checks.fail("Char sequence contains no character matching the predicate.");
        return null;
    }

    /**
     * Returns the display's rounded corner for the given corner on API 31 and later, or null on
     * older devices or when the display has none.
     */
    public static CornerInfo getRoundedCorner(final Display display, final int corner) {
        if (Build.VERSION.SDK_INT >= 31) {
            final RoundedCorner roundedCorner = display.getRoundedCorner(corner);
            if (roundedCorner != null) {
                final int position = roundedCorner.getPosition();
                int index;
                // Positions 0 to 3 map to the same index, and any other position is rejected as
                // invalid.
                if (position != 0) {
                    index = 1;
                    if (position != 1) {
                        index = 2;
                        if (position != 2) {
                            index = 3;
                            if (position != 3) {
                                TransferCurve.throwIllegalArgument(CommonUtils.concatInt("Invalid position: ", position));
                                return null;
                            }
                        }
                    }
                } else {
                    index = 0;
                }
                final int radius = roundedCorner.getRadius();
                final Point center = roundedCorner.getCenter();
                return new CornerInfo(index, radius, center);
            }
        }
        return null;
    }

    /**
     * A new holder replaces the remembered one when the key has changed or nothing was remembered
     * yet, so the effect is rebuilt once per key change.
     */
    public static final void disposableEffect(final Object key, final UnaryFunction effect, final ComposerImpl composer) {
        final boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        // CompositionMarkers.EMPTY in the slot means this is the first composition at this position.
        if (changed || value == CompositionMarkers.EMPTY) {
            value = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(value);
        }
        final DisposableEffectHolder holder = (DisposableEffectHolder) value;
    }

    /**
     * Same as the one-key form, and a change in either key rebuilds the holder.
     */
    public static final void disposableEffect(final Object key1, final Object key2, final UnaryFunction effect, final ComposerImpl composer) {
        final boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == CompositionMarkers.EMPTY) {
            value = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(value);
        }
        final DisposableEffectHolder holder = (DisposableEffectHolder) value;
    }

    /**
     * Draws the drag handle: a 52 by 52 box with centered content, holding an 18 by 12 canvas
     * painted in the palette's subtle color.
     */
    public static final void dragHandle(final Modifier modifier, final ComposerImpl composer, final int changed) {
        composer.startRestartGroup(1638426719);
        int dirty;
        // When the caller's bits for this parameter are clear, the modifier is compared here,
        // setting 4 if it changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 holds unless the modifier was found unchanged, and it is passed to
        // shouldExecute together with the low bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final long color = ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant;
            final BoxAlignment center = UiConstants.center;
            // The size is applied on top of the caller's modifier, so the caller's own modifiers
            // come first in the chain.
            final Modifier sized = Brushes.sized(modifier, 52.0F, 52.0F);
            Object remembered = composer.rememberedValue();
            final Object empty = CompositionMarkers.EMPTY;
            // The properties lambda is created once per position and never depends on the
            // parameters.
            if (remembered == empty) {
                remembered = new NodeLambda((byte) 3);
                composer.updateRememberedValue(remembered);
            }
            final UnaryFunction properties = (UnaryFunction) remembered;
            final AtomicInteger lastId = PropertyModifiers.lastId;
            final Modifier withProperties = sized.then(new PropertyElement(properties));
            final LayoutPolicy policy = Boxes.measurePolicy(center, false);
            final int hash = Long.hashCode(composer.compoundHash);
            final LocalValueMap locals = composer.currentLocals();
            final Modifier materialized = Decor.materialize(composer, withProperties);
            NodeFactoryHolder.companion.getClass();
            composer.startNode();
            // A new layout node is created while inserting, and otherwise the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(Names.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Policy, locals, hash and modifier are applied in this order on every pass, and each
            // update is handled by applyUpdate.
            BaseInputState.applyUpdate(UiConstants.setPolicy, composer, policy);
            BaseInputState.applyUpdate(UiConstants.setLocals, composer, locals);
            final Integer hashValue = hash;
            BaseInputState.applyUpdate(UiConstants.setHash, composer, hashValue);
            BaseInputState.markHash(composer);
            BaseInputState.applyUpdate(UiConstants.setModifier, composer, materialized);
            final Modifier canvasSize = Brushes.sized(BaseModifier.INSTANCE, 18.0F, 12.0F);
            // The draw lambda is rebuilt only when the color changes, so an unchanged palette
            // keeps the remembered one.
            final boolean colorChanged = composer.changed(color);
            Object draw = composer.rememberedValue();
            if (colorChanged || draw == empty) {
                draw = new ColorDrawLambda(color, (byte) 4);
                composer.updateRememberedValue(draw);
            }
            Launcher.canvas(canvasSize, (UnaryFunction) draw, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart scope exists only when the group read state, and its block calls this method
        // again with the original modifier and changed bits.
        final ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(modifier, changed, (byte) 0);
        }
    }

    /**
     * Renders one language row: an optional separator, a toggleable row with the name, an optional
     * status line, a switch and an optional drag handle, then optional trailing content and a
     * closing divider.
     */
    public static final void languageRow(final LanguageEntry language, final boolean enabled, final UnaryFunction onToggle,
            final Modifier modifier, final List actions, final Modifier handleModifier, final String status,
            boolean showDivider, final ComposeLambda2 trailing, final ComposerImpl composer, final int changed, final int defaults) {
        composer.startRestartGroup(514196579);
        // Each parameter owns a three-bit slot in dirty: language in bits 1 to 2 and onToggle in
        // bits 7 to 8, with 4 or 256 meaning changed and 2 or 128 meaning unchanged.
        final int dirty0 = changed | (composer.changedInstance(language) ? 4 : 2) | (composer.changedInstance(onToggle) ? 256 : 128);
        // Bits 3 to 8 of defaults mark modifier, actions, handle, status, showDivider and trailing
        // as left to their defaults.
        final int modifierDefault = defaults & 8;
        int dirty1;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both bits of its slot instead of being compared with the
            // composer.
            dirty1 = dirty0 | 0xc00;
            rowModifier = modifier;
        } else {
            rowModifier = modifier;
            dirty1 = dirty0 | (composer.changed(modifier) ? 2048 : 1024);
        }
        final int actionsDefault = defaults & 0x10;
        int dirty2;
        List actionList;
        if (actionsDefault != 0) {
            dirty2 = dirty1 | 0x6000;
            actionList = actions;
        } else {
            actionList = actions;
            dirty2 = dirty1 | (composer.changed(actions) ? 16384 : 8192);
        }
        final int handleDefault = defaults & 0x20;
        int dirty3;
        Modifier handle;
        if (handleDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            handle = handleModifier;
        } else {
            handle = handleModifier;
            dirty3 = dirty2 | (composer.changed(handleModifier) ? 131072 : 65536);
        }
        final int statusDefault = defaults & 0x40;
        int dirty4;
        String statusText;
        if (statusDefault != 0) {
            dirty4 = dirty3 | 0x180000;
            statusText = status;
        } else {
            statusText = status;
            dirty4 = dirty3 | (composer.changed(status) ? 1048576 : 524288);
        }
        final int dividerDefault = defaults & 0x80;
        int dirty5;
        if (dividerDefault != 0) {
            dirty5 = dirty4 | 0xc00000;
        } else {
            dirty5 = dirty4 | (composer.changed(showDivider) ? 8388608 : 4194304);
        }
        final int trailingDefault = defaults & 0x100;
        int dirty;
        if (trailingDefault != 0) {
            dirty = dirty5 | 0x6000000;
        } else {
            dirty = dirty5 | (composer.changedInstance(trailing) ? 67108864 : 33554432);
        }
        ComposeLambda2 trailingContent;
        String shownStatus;
        // 38347922 equals 0x2492492, the unchanged bit of every parameter slot; the body is
        // skipped only when the masked dirty bits match it and shouldExecute agrees.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            final Modifier baseModifier = BaseModifier.INSTANCE;
            // Defaults are put in place only inside the executed branch, and they are passed on to
            // the restart lambda below.
            if (modifierDefault != 0) {
                rowModifier = baseModifier;
            }
            if (actionsDefault != 0) {
                actionList = EmptyList.INSTANCE;
            }
            if (handleDefault != 0) {
                handle = null;
            }
            if (statusDefault != 0) {
                statusText = null;
            }
            if (dividerDefault != 0) {
                showDivider = false;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            } else {
                trailingContent = trailing;
            }
            final FillModifier fillWidth = Brushes.fillMaxWidth;
            final Modifier filled = rowModifier.then(fillWidth);
            final CompositionKey paletteKey = ThemeColors.KEY;
            // The column fills the width and paints the palette's surface color behind the row
            // with a rectangular shape.
            final Modifier background = FlowFactory.background(filled, ((ColorScheme) composer.consume(paletteKey)).surface, CollectionUtil.RECT_SHAPE);
            final ColumnArrangement top = Arrangements.top;
            final LayoutPolicy columnPolicy = Columns.measurePolicy(top, composer, 0);
            final int hash = Long.hashCode(composer.compoundHash);
            final LocalValueMap locals = composer.currentLocals();
            final Modifier materialized = Decor.materialize(composer, background);
            NodeFactoryHolder.companion.getClass();
            composer.startNode();
            final boolean inserting = composer.inserting;
            final NodeFactory constructor = Names.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeSetterKey setPolicy = UiConstants.setPolicy;
            BaseInputState.applyUpdate(setPolicy, composer, columnPolicy);
            final NodeSetterKey setLocals = UiConstants.setLocals;
            BaseInputState.applyUpdate(setLocals, composer, locals);
            final Integer hashValue = hash;
            final NodeSetterKey setHash = UiConstants.setHash;
            BaseInputState.applyUpdate(setHash, composer, hashValue);
            BaseInputState.markHash(composer);
            final NodeSetterKey setModifier = UiConstants.setModifier;
            BaseInputState.applyUpdate(setModifier, composer, materialized);
            // The two branches use different replace-group keys, so switching the separator on or
            // off keeps the slots of later content aligned.
            if (showDivider) {
                composer.startReplaceGroup(-76427591);
                rowSeparator(0, composer);
                Dividers.divider(null, composer, 0, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-76369931);
                composer.end(false);
            }
            final RowAlignment centerVertically = UiConstants.centerVertically;
            // The row is at least 52 high, toggles onToggle when clicked, and uses role value 2.
            final Modifier toggleRow = FoundationModifiers.toggleable(Brushes.heightIn(fillWidth, 52.0F, 2), enabled, new RoleValue(2), onToggle);
            // The semantics lambda is rebuilt when the status slot reports a change, the language
            // changed, or the actions slot reports a change.
            final int propertiesChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(language) ? 0 : 1)
                    | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object properties = composer.rememberedValue();
            if (propertiesChanged == 0 && properties != CompositionMarkers.EMPTY) {
                shownStatus = statusText;
            } else {
                properties = new RowPropertiesLambda(shownStatus = statusText, language, actionList, (byte) 9);
                composer.updateRememberedValue(properties);
            }
            final Modifier withProperties = PropertyModifiers.withProperties(toggleRow, false, (UnaryFunction) properties);
            final LayoutPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            final int rowHash = Long.hashCode(composer.compoundHash);
            final LocalValueMap rowLocals = composer.currentLocals();
            final Modifier rowMaterialized = Decor.materialize(composer, withProperties);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseInputState.applyUpdate(setPolicy, composer, rowPolicy);
            BaseInputState.applyUpdate(setLocals, composer, rowLocals);
            BaseInputState.applyUpdate(setHash, composer, rowHash);
            BaseInputState.markHash(composer);
            BaseInputState.applyUpdate(setModifier, composer, rowMaterialized);
            // The text column takes all remaining width, so the switch and handle sit at the row's
            // end.
            final WeightModifier weight = new WeightModifier(1.0F, true);
            final int thickness = Dividers.thickness;
            final Modifier padded = Launcher.padding(weight, 24.0F, 8.0F, 0.0F, 8.0F, 4);
            final LayoutPolicy textPolicy = Columns.measurePolicy(top, composer, 0);
            final int textHash = Long.hashCode(composer.compoundHash);
            final LocalValueMap textLocals = composer.currentLocals();
            final Modifier textMaterialized = Decor.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseInputState.applyUpdate(setPolicy, composer, textPolicy);
            BaseInputState.applyUpdate(setLocals, composer, textLocals);
            BaseInputState.applyUpdate(setHash, composer, textHash);
            BaseInputState.markHash(composer);
            BaseInputState.applyUpdate(setModifier, composer, textMaterialized);
            final String name = language.displayName;
            final CompositionKey typeKey = TypographyLocal.KEY;
            ConfirmDialog.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(typeKey)).bodyLarge, composer, 0, 0, 131070);
            // The status line appears only when there is status text, and each case has its own
            // replace group.
            if (shownStatus != null) {
                composer.startReplaceGroup(1457491939);
                final TextStyleSpec caption = ((TypographyValues) composer.consume(typeKey)).bodySmall;
                // dirty >> 18 & 0xe moves the status slot down into the first parameter slot of
                // the text call, so the caller's change knowledge is passed on.
                ConfirmDialog.text(shownStatus, null, ((ColorScheme) composer.consume(paletteKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, dirty >> 18 & 0xe, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1457613583);
                composer.end(false);
            }
            composer.end(true);
            // The switch has 4 of end padding when a drag handle follows it and 24 when the switch
            // ends the row.
            Toggles.toggle(enabled, Launcher.padding(baseModifier, 0.0F, 0.0F, handle != null ? 4.0F : 24.0F, 0.0F, 11), false, null, composer, 54, 120);
            if (handle != null) {
                composer.startReplaceGroup(1282792059);
                // dirty >> 15 & 0xe moves the handle slot into dragHandle's modifier slot, so
                // dragHandle can skip its own comparison.
                dragHandle(handle, composer, dirty >> 15 & 0xe);
            } else {
                composer.startReplaceGroup(1111865465);
            }
            composer.end(false);
            composer.end(true);
            // Trailing content sits between two dividers, and dirty >> 24 & 0xe passes on its slot
            // in the same way.
            if (trailingContent != null) {
                composer.startReplaceGroup(-75271105);
                Dividers.divider(null, composer, 0, 1);
                trailingContent.call(composer, dirty >> 24 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-75219211);
                composer.end(false);
            }
            Dividers.divider(null, composer, 0, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            trailingContent = trailing;
            shownStatus = statusText;
        }
        // The restart lambda captures the values as resolved above, together with the original
        // changed and defaults masks.
        final ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyboardIconContent(language, enabled, onToggle, rowModifier, actionList, handle, shownStatus, showDivider, trailingContent, changed, defaults);
        }
    }

    /**
     * Renders the languages screen: enabled languages in a drag-sortable list with move, toggle
     * and status controls, a confirmation dialog for deleting packs, and a section of languages
     * not yet enabled.
     */
    public static final void languagesScreen(final PreferenceStore prefs, final ComposerImpl composer, final int changed) {
        prefs.getClass();
        composer.startRestartGroup(1453639318);
        final int dirty = changed | (composer.changedInstance(prefs) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The remembered values are read in a fixed order, and each rememberedValue call takes
            // the next slot, so adding or reordering one would mismatch every slot after it.
            Object enabledValue = composer.rememberedValue();
            final Object empty = CompositionMarkers.EMPTY;
            if (enabledValue == empty) {
                enabledValue = MutableStates.mutableStateOf(prefs.getEnabledLanguages());
                composer.updateRememberedValue(enabledValue);
            }
            MutableState enabledState = (MutableState) enabledValue;
            Object layoutsValue = composer.rememberedValue();
            if (layoutsValue == empty) {
                final Iterable languages = LanguageLookup.languages;
                // The map capacity is derived from the catalog size but never goes below 16, and
                // LinkedHashMap keeps the languages in catalog order.
                final int expected = MapUtils.mapCapacity(CollectionUtil.sizeOrDefault(languages, 10));
                final int capacity = expected < 16 ? 16 : expected;
                final Map map = new LinkedHashMap<>(capacity);
                // Each language's layout is read from prefs once, when the state is first created,
                // and later pref changes do not rebuild it.
                for (LanguageEntry language : (Iterable<LanguageEntry>) languages) {
                    final String code = language.code;
                    map.put(code, prefs.getLayout(code));
                }
                layoutsValue = MutableStates.mutableStateOf(map);
                composer.updateRememberedValue(layoutsValue);
            }
            final MutableState layoutsState = (MutableState) layoutsValue;
            Object draggedValue = composer.rememberedValue();
            if (draggedValue == empty) {
                draggedValue = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(draggedValue);
            }
            final MutableState draggedState = (MutableState) draggedValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = new MutableFloatState(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            final MutableFloatState dragOffset = (MutableFloatState) offsetValue;
            Object sizesValue = composer.rememberedValue();
            if (sizesValue == empty) {
                sizesValue = new WeightIndex();
                composer.updateRememberedValue(sizesValue);
            }
            final WeightIndex itemSizes = (WeightIndex) sizesValue;
            final Context context = (Context) composer.consume(LocalContext.context);
            Object storeValue = composer.rememberedValue();
            if (storeValue == empty) {
                storeValue = PackStore.Companion.get(context);
                composer.updateRememberedValue(storeValue);
            }
            final PackStore packStore = (PackStore) storeValue;
            Object installedValue = composer.rememberedValue();
            if (installedValue == empty) {
                installedValue = MutableStates.mutableStateOf(packStore.listPacks());
                composer.updateRememberedValue(installedValue);
            }
            final MutableState installedState = (MutableState) installedValue;
            // Work entries start as an empty list until the flow emits its first value.
            final State workInfos = FlowStates.collect(MutableStates.workManager(context).workInfos(), EmptyList.INSTANCE, composer, 48, 2);
            final boolean storeChanged = composer.changedInstance(packStore);
            Object watchValue = composer.rememberedValue();
            // The watch lambda is rebuilt only when the pack store instance changes.
            if (storeChanged || watchValue == empty) {
                watchValue = new PackWatchLambda(packStore, installedState, (byte) 0);
                composer.updateRememberedValue(watchValue);
            }
            final UnaryFunction watch = (UnaryFunction) watchValue;
            // Keyed on a constant, so the watch effect is set up only once while this screen stays
            // in the composition.
            disposableEffect(Unit.INSTANCE, watch, composer);
            final List infos = (List) workInfos.getValue();
            // Counts work entries in an active state, and the count is guarded against int
            // overflow.
            int active;
            if (infos != null && infos.isEmpty()) {
                active = 0;
            } else {
                final Iterator iterator = infos.iterator();
                active = 0;
                while (iterator.hasNext()) {
                    if (((WorkEntry) iterator.next()).state.isActive() && ++active < 0) {
                        CollectionUtil.throwCountOverflow();
                        throw null;
                    }
                }
            }
            final Integer activeCount = active;
            final boolean storeChanged2 = composer.changedInstance(packStore);
            Object refreshValue = composer.rememberedValue();
            if (storeChanged2 || refreshValue == empty) {
                refreshValue = new RefreshPacksLambda(packStore, installedState, null, (byte) 0);
                composer.updateRememberedValue(refreshValue);
            }
            // The active download count is the effect key, so installed packs are refreshed each
            // time that count changes.
            launchedEffect((ComposeLambda2) refreshValue, composer, activeCount);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = MutableStates.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            final MutableState pendingDelete = (MutableState) pendingValue;
            // The layout picker is wrapped by Composables.lambda under a fixed key and
            // shared by every row's layout menu.
            final ToolbarAction layoutPicker = Composables.lambda(-1525918767, new LayoutListLambda(prefs, layoutsState, (byte) 1), composer);
            final String header = StringResources.stringResource(R.string.languages_enabled, composer);
            String note;
            // The explanatory note is shown only when more than one language is enabled.
            if (((List) enabledState.getValue()).size() > 1) {
                composer.startReplaceGroup(1083107941);
                note = StringResources.stringResource(R.string.languages_enabled_note, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-783340953);
                composer.end(false);
                note = null;
            }
            Dividers.sectionHeader(header, note, composer, 0, 0);
            final String moveUp = StringResources.stringResource(R.string.languages_move_up, composer);
            final String moveDown = StringResources.stringResource(R.string.languages_move_down, composer);
            final String dragged = (String) draggedState.getValue();
            int fromIndex;
            // fromIndex is -1 when no row is dragged or the dragged code is no longer enabled.
            if (dragged != null) {
                fromIndex = ((List) enabledState.getValue()).indexOf(dragged);
            } else {
                fromIndex = -1;
            }
            int toIndex;
            if (fromIndex < 0) {
                toIndex = -1;
            } else {
                // The drop target is recomputed on every composition from the recorded row sizes
                // and the current drag offset.
                toIndex = findDropIndex((List) enabledState.getValue(), itemSizes, fromIndex, dragOffset.getFloatValue());
            }
            final String draggedCode = (String) draggedState.getValue();
            Integer draggedSize;
            int shift;
            // Other rows shift by the dragged row's measured size, or by 0 before it has been
            // measured.
            if (draggedCode != null && (draggedSize = (Integer) itemSizes.get(draggedCode)) != null) {
                shift = draggedSize;
            } else {
                shift = 0;
            }
            // The loop's groups sit inside one replace group, so each row's groups stay nested and
            // aligned.
            composer.startReplaceGroup(1083141854);
            final Iterator codes = ((List) enabledState.getValue()).iterator();
            int index = 0;
            while (codes.hasNext()) {
                composer.startReplaceGroup(-782302452);
                final int nextIndex = index + 1;
                final String code = (String) codes.next();
                final LanguageEntry language = LanguageLookup.find(code);
                // Codes missing from the catalog produce no row, but their index still counts
                // toward the move actions.
                if (language == null) {
                    composer.end(false);
                } else {
                    final boolean isDragged = ObjectUtil.areEqual((String) draggedState.getValue(), code);
                    float offset;
                    // Rows between the drag origin and target shift by the dragged row's size
                    if (fromIndex >= 0 && !isDragged) {
                        // Dragging from 1 to 3 moves rows 2 and 3 up by shift, and dragging from 3
                        // to 1 moves rows 1 and 2 down by shift.
                        if (fromIndex + 1 <= index && index <= toIndex) {
                            offset = -(float) shift;
                        } else if (toIndex > index || index >= fromIndex) {
                            offset = 0.0F;
                        } else {
                            offset = shift;
                        }
                    } else {
                        offset = 0.0F;
                    }
                    composer.startReplaceGroup(1083152845);
                    final ItemListBuilder builder = CollectionUtil.newBuilder();
                    // Every row except the first gets a move-up action, built from MoveLambda with
                    // tag 0.
                    if (index > 0) {
                        composer.startReplaceGroup(-231993336);
                        final boolean moveChanged = ((dirty & 0xe) == 4 || composer.changedInstance(prefs)) | composer.changed(index);
                        Object moveValue = composer.rememberedValue();
                        if (moveChanged || moveValue == empty) {
                            moveValue = new MoveLambda(index, enabledState, prefs, (byte) 0);
                            composer.updateRememberedValue(moveValue);
                        }
                        final Action moveAction = (Action) moveValue;
                        builder.add(new MenuAction(moveUp, moveAction));
                    } else {
                        composer.startReplaceGroup(1398215175);
                    }
                    composer.end(false);
                    // Every row except the last gets a move-down action, built from MoveLambda
                    // with tag 1.
                    if (index < CollectionUtil.lastIndex((List) enabledState.getValue())) {
                        composer.startReplaceGroup(-231989526);
                        final boolean moveChanged = ((dirty & 0xe) == 4 || composer.changedInstance(prefs)) | composer.changed(index);
                        Object moveValue = composer.rememberedValue();
                        if (moveChanged || moveValue == empty) {
                            moveValue = new MoveLambda(index, enabledState, prefs, (byte) 1);
                            composer.updateRememberedValue(moveValue);
                        }
                        final Action moveAction = (Action) moveValue;
                        builder.add(new MenuAction(moveDown, moveAction));
                    } else {
                        composer.startReplaceGroup(1398335207);
                    }
                    composer.end(false);
                    final ItemListBuilder actions = CollectionUtil.build(builder);
                    composer.end(false);
                    // The size recorder is keyed on the code, so a reused slot that gets a
                    // different language stores sizes under the new code.
                    final boolean codeChanged = composer.changed(code);
                    Object sizeValue = composer.rememberedValue();
                    if (codeChanged || sizeValue == empty) {
                        sizeValue = new SizeRecorder(itemSizes, code, (byte) 17);
                        composer.updateRememberedValue(sizeValue);
                    }
                    final UnaryFunction recordSize = (UnaryFunction) sizeValue;
                    final BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // Each row reports its measured size into itemSizes, and findDropIndex and the
                    // offsets above read those sizes.
                    final Modifier sized = FlowFactory.withCallback(baseModifier, recordSize);
                    // The dragged row gets layer index 1, so it draws above the rows it passes
                    // over.
                    final float layer = isDragged ? 1.0F : 0.0F;
                    final Modifier layered = sized.then(new LayerIndex(layer));
                    // The offset lambda is rebuilt when the dragged flag or the offset changes,
                    // and it also reads the live dragOffset.
                    final boolean offsetChanged = composer.changed(isDragged) | composer.changed(offset);
                    Object shiftValue = composer.rememberedValue();
                    if (offsetChanged || shiftValue == empty) {
                        shiftValue = new OffsetLambda(isDragged, offset, dragOffset);
                        composer.updateRememberedValue(shiftValue);
                    }
                    final Modifier shifted = FoundationModifiers.layerWith(layered, (UnaryFunction) shiftValue);
                    String rowCode;
                    Modifier handle;
                    // With fewer than two enabled languages there is nothing to reorder, so no
                    // drag handle is made.
                    if (((List) enabledState.getValue()).size() < 2) {
                        composer.startReplaceGroup(-781226009);
                        composer.end(false);
                        rowCode = code;
                        handle = null;
                    } else {
                        composer.startReplaceGroup(1083178789);
                        final boolean handlerChanged = composer.changed(code) | ((dirty & 0xe) == 4 || composer.changedInstance(prefs));
                        Object handlerValue = composer.rememberedValue();
                        if (!handlerChanged && handlerValue != empty) {
                            rowCode = code;
                        } else {
                            // The drag handler is rebuilt when the code or prefs change, and it
                            // shares the drag, size and enabled states with the rest of the
                            // screen.
                            final DragHandlerImpl handler = new DragHandlerImpl(rowCode = code, draggedState, dragOffset, itemSizes, enabledState, prefs);
                            composer.updateRememberedValue(handler);
                            handlerValue = handler;
                        }
                        handle = PointerInputs.create(baseModifier, rowCode, (PointerInputEventHandler) handlerValue);
                        composer.end(false);
                    }
                    composer.startReplaceGroup(286925995);
                    String status;
                    // Status text appears only for languages whose pack is neither installed nor
                    // built in.
                    if (!((Map) installedState.getValue()).containsKey(rowCode) && !packStore.hasPack(rowCode)) {
                        final Iterable entries = (List) workInfos.getValue();
                        final ArrayList matching = new ArrayList<>();
                        for (Object entry : entries) {
                            final HashSet tags = ((WorkEntry) entry).tags;
                            PackDownloadWorker.Companion.getClass();
                            // Download work is matched by the tag "pack-download-" followed by the
                            // language code.
                            if (tags.contains("pack-download-".concat(rowCode))) {
                                matching.add(entry);
                            }
                        }
                        final WorkEntry latest = (WorkEntry) ListUtil.firstOrNull(matching);
                        WorkState state;
                        if (latest != null) {
                            state = latest.state;
                        } else {
                            state = null;
                        }
                        int stateCase;
                        // stateCase 1 shows downloading, 2 and 3 show waiting, 4 shows failed, and
                        // anything else, including no matching work, shows missing.
                        if (state == null) {
                            stateCase = -1;
                        } else {
                            stateCase = PackStateMappings.stateSwitchMap[state.ordinal()];
                        }
                        if (stateCase != 1) {
                            if (stateCase != 2 && stateCase != 3) {
                                if (stateCase != 4) {
                                    composer.startReplaceGroup(857991866);
                                    status = StringResources.stringResource(R.string.languages_pack_missing, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(857989721);
                                    status = StringResources.stringResource(R.string.languages_pack_failed, composer);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(857987002);
                                status = StringResources.stringResource(R.string.languages_pack_waiting, composer);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(857983326);
                            status = StringResources.stringResource(R.string.languages_pack_downloading, composer);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.end(false);
                        status = null;
                    }
                    // Every row except the first gets a separator above it.
                    final boolean showDivider = index > 0;
                    ToolbarAction layoutMenu;
                    // A layout menu is offered only when the language has more than one layout.
                    if (language.layouts.size() > 1) {
                        composer.startReplaceGroup(1083194092);
                        layoutMenu = Composables.lambda(2139938282, new LayoutMenuLambda(layoutPicker, language, (byte) 7), composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-780693305);
                        composer.end(false);
                        layoutMenu = null;
                    }
                    // The toggle lambda is rebuilt when prefs, the pack store, the context or the
                    // code changes.
                    final boolean toggleChanged = ((dirty & 0xe) == 4 || composer.changedInstance(prefs)) | composer.changedInstance(packStore)
                            | composer.changedInstance(context) | composer.changed(rowCode);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleChanged || toggleValue == empty) {
                        toggleValue = new ToggleLambda(rowCode, packStore, context, enabledState, prefs, installedState, pendingDelete, (byte) 0);
                        composer.updateRememberedValue(toggleValue);
                    }
                    final UnaryFunction onToggle = (UnaryFunction) toggleValue;
                    // 56 sets all three bits of the enabled slot, and defaults 0 means every
                    // optional parameter is given.
                    languageRow(language, true, onToggle, shifted, actions, handle, status, showDivider, layoutMenu, composer, 56, 0);
                    composer.end(false);
                }
                index = nextIndex;
            }
            composer.end(false);
            // A pending code opens the delete confirmation dialog, and its absence keeps an empty
            // replace group in the same position.
            final String pendingCode = (String) pendingDelete.getValue();
            if (pendingCode == null) {
                composer.startReplaceGroup(-780627988);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-780627987);
                final LanguageEntry language = LanguageLookup.find(pendingCode);
                String name;
                if (language == null || (name = language.displayName) == null) {
                    name = pendingCode;
                }
                final InstalledPack pack = (InstalledPack) ((Map) installedState.getValue()).get(pendingCode);
                // Bytes are divided by 1048576, so a 5242880-byte pack shows as 5.0, and a missing
                // pack shows 0.
                final float megabytes = (pack != null ? pack.file.length() : 0L) / 1.048576E06F;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClearPendingLambda(pendingDelete, (byte) 6);
                    composer.updateRememberedValue(dismissValue);
                }
                final Action onDismiss = (Action) dismissValue;
                final ToolbarAction keepButton = Composables.lambda(-1469986548, new KeepButtonLambda(pendingDelete, (byte) 3), composer);
                final ToolbarAction deleteButton = Composables.lambda(-1734634038, new DeletePackLambda(packStore, pendingCode, installedState, pendingDelete), composer);
                final ToolbarAction nameContent = Composables.lambda(-1999281528, new PackNameLambda(name, (byte) 1), composer);
                final ToolbarAction sizeContent = Composables.lambda(-2131605273, new PackSizeLambda(megabytes), composer);
                // Dismissing the dialog clears the pending code, the keep button also clears it,
                // and the delete button removes the pack.
                FlowFactory.ConfirmDialog(onDismiss, keepButton, null, deleteButton, nameContent, sizeContent, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
            // Languages not yet enabled are listed in catalog order.
            final Iterable all = LanguageLookup.languages;
            final ArrayList others = new ArrayList<>();
            for (Object item : all) {
                final LanguageEntry language = (LanguageEntry) item;
                if (!((List) enabledState.getValue()).contains(language.code)) {
                    others.add(item);
                }
            }
            if (!others.isEmpty()) {
                composer.startReplaceGroup(-779765753);
                ComponentHelpers.TitleBlock(StringResources.stringResource(R.string.languages_more, composer), null, composer, 0, 2);
                final int size = others.size();
                int k = 0;
                while (k < size) {
                    final Object item = others.get(k);
                    k++;
                    final LanguageEntry language = (LanguageEntry) item;
                    final boolean toggleChanged = ((dirty & 0xe) == 4 || composer.changedInstance(prefs)) | composer.changedInstance(packStore)
                            | composer.changedInstance(context) | composer.changedInstance(language);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleChanged || toggleValue == empty) {
                        final ToggleLambda toggle = new ToggleLambda(language, packStore, context, enabledState, prefs, installedState, pendingDelete, (byte) 1);
                        composer.updateRememberedValue(toggle);
                        toggleValue = toggle;
                    }
                    // 504 is 0x1F8, which marks every optional parameter from modifier to trailing
                    // as defaulted, so these rows have no actions, handle, status, divider or
                    // trailing content.
                    languageRow(language, false, (UnaryFunction) toggleValue, null, null, null, null, false, null, composer, 56, 504);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-779607188);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures prefs and the original changed bits, so the whole screen can
        // be composed again.
        final ScopeRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(prefs, changed, (byte) 1);
        }
    }

    /**
     * Ends a drag: computes the drop target in the same way as the screen, clears the drag state,
     * and reorders and saves the list only when the position changed.
     */
    public static final void finishDrag(final WeightIndex itemSizes, final MutableState draggedState, final MutableState enabledState,
            final MutableFloatState dragOffset, final PreferenceStore prefs) {
        final String dragged = (String) draggedState.getValue();
        int target = -1;
        int from;
        if (dragged != null) {
            from = ((List) enabledState.getValue()).indexOf(dragged);
        } else {
            from = -1;
        }
        if (from >= 0) {
            // Uses the same findDropIndex call as the screen, so the row settles where the offsets
            // showed it would.
            target = findDropIndex((List) enabledState.getValue(), itemSizes, from, dragOffset.getFloatValue());
        }
        // The drag state is cleared before the list is replaced, so no offsets are applied against
        // the new order.
        draggedState.setValue(null);
        dragOffset.setFloatValue(0.0F);
        // Dropping a row back at its origin changes neither the state nor the prefs.
        if (from >= 0 && target != from) {
            final ArrayList moved = moveItem(enabledState, from, target);
            enabledState.setValue(moved);
            prefs.setEnabledLanguages(moved);
        }
    }

    /**
     * Returns a mutable copy of the state's list with one item moved; the state itself is not
     * changed here.
     */
    public static final ArrayList moveItem(final MutableState state, final int from, final int to) {
        final ArrayList list = ListUtil.toMutableList((List) state.getValue());
        // Removes the item before inserting it: moving from 1 to 3 turns [a, b, c, d] into [a, c,
        // d] and then [a, c, d, b].
        list.add(to, list.remove(from));
        return list;
    }

    /** SettingsToggleAction's name for setLanguageEnabled. */
    public static void toggleEntry(PackStore packStore, Context context, MutableState enabledState, PreferenceStore prefs,
            MutableState installedState, MutableState pendingDelete, String code, boolean enable) {
        setLanguageEnabled(packStore, context, enabledState, prefs, installedState, pendingDelete, code, enable);
    }

    /**
     * Adds the code to or removes it from the enabled list and saves it, then queues a pack
     * download when enabling or cancels the download and asks to delete the pack when disabling.
     */
    public static final void setLanguageEnabled(final PackStore packStore, final Context context, final MutableState enabledState,
            final PreferenceStore prefs, final MutableState installedState, final MutableState pendingDelete, final String code, final boolean enable) {
        List list;
        if (enable) {
            list = ListUtil.plus((List) enabledState.getValue(), code);
        } else {
            list = ListUtil.minus((List) enabledState.getValue(), code);
        }
        // A change that would leave no enabled language is ignored completely, so the last
        // language cannot be turned off.
        if (!list.isEmpty()) {
            enabledState.setValue(list);
            prefs.setEnabledLanguages(list);
            if (enable) {
                // A download is queued only when the pack is neither installed nor built in.
                if (!((Map) installedState.getValue()).containsKey(code) && !packStore.hasPack(code)) {
                    PackDownloadWorker.Companion.getClass();
                    PackDownloadWorker.Companion.enqueue(context, code, false);
                    return;
                }
            } else {
                // Disabling cancels the unique work named "pack-download-" followed by the code,
                // the same name used for matching status.
                PackDownloadWorker.Companion.getClass();
                code.getClass();
                final WorkController controller = MutableStates.workManager(context);
                final String workName = "pack-download-".concat(code);
                final Tracer tracer = controller.config.tracer;
                final String label = "CancelWorkByName_".concat(workName);
                final SerialExecutor runner = controller.taskExecutor.serialExecutor;
                runner.getClass();
                // The cancel runs on the work manager's serial executor inside a trace section
                // labelled with the work name.
                BaseInputState.launchTraced(tracer, label, runner, new CancelLambda(workName, controller, (byte) 11));
                // The delete dialog is requested only for installed packs that are not built in.
                if (((Map) installedState.getValue()).containsKey(code) && !packStore.hasPack(code)) {
                    pendingDelete.setValue(code);
                }
            }
        }
    }

    /**
     * The task is replaced when the key changes or nothing was remembered yet, and it captures the
     * composer's effect context at that moment.
     */
    public static final void launchedEffect(final ComposeLambda2 block, final ComposerImpl composer, final Object key) {
        final kotlin.coroutines.CoroutineContext context = composer.effectContext;
        final boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == CompositionMarkers.EMPTY) {
            value = new LaunchedTask(context, block);
            composer.updateRememberedValue(value);
        }
        final LaunchedTask task = (LaunchedTask) value;
    }

    /**
     * Same as the one-key form, and a change in either key replaces the task.
     */
    public static final void launchedEffect(final Object key1, final Object key2, final ComposeLambda2 block, final ComposerImpl composer) {
        final kotlin.coroutines.CoroutineContext context = composer.effectContext;
        final boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == CompositionMarkers.EMPTY) {
            value = new LaunchedTask(context, block);
            composer.updateRememberedValue(value);
        }
        final LaunchedTask task = (LaunchedTask) value;
    }

    /**
     * Queues the effect in the composer's change recorder; the opcode is pushed before its
     * argument, and that order is part of the operation stack's format.
     */
    public static final void sideEffect(final Action effect, final ComposerImpl composer) {
        final OperationStack operations = composer.changes.recorder.operations;
        // The opcode must come first, because the next call pushes the effect as this operation's
        // argument.
        operations.push(OpCodes.sideEffect);
        StateFactory.pushEffect(operations, 0, effect);
    }

    /**
     * Draws a 10-high, full-width, clipped band whose line and fill colors are blended from the
     * palette, with separate mixes for dark and light themes.
     */
    public static final void rowSeparator(final int changed, final ComposerImpl composer) {
        composer.startRestartGroup(2065862836);
        // This group has no parameters apart from changed, so any non-zero changed value lets the
        // body run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            final ColorScheme palette = (ColorScheme) composer.consume(ThemeColors.KEY);
            final boolean dark = Launcher.isDarkTheme(composer);
            long lineColor;
            // In the dark theme both colors are blended halfway toward the base color, and the
            // fill blends surface and primary halfway first.
            if (dark) {
                lineColor = FlowFactory.blend(0.5F, BaseColors.base, palette.outlineVariant);
            } else {
                lineColor = palette.outline;
            }
            long fillColor;
            if (dark) {
                fillColor = FlowFactory.blend(0.5F, BaseColors.base, FlowFactory.blend(0.5F, palette.surface, palette.primary));
            } else {
                fillColor = FlowFactory.blend(0.3F, palette.surface, palette.primary);
            }
            // The canvas area is clipped, so nothing drawn by the lambda reaches outside the
            // 10-high band.
            final Modifier area = FoundationModifiers.clipped(Brushes.height(Brushes.fillMaxWidth, 10.0F));
            final boolean colorsChanged = composer.changed(lineColor) | composer.changed(fillColor);
            Object draw = composer.rememberedValue();
            if (colorsChanged || draw == CompositionMarkers.EMPTY) {
                draw = new SeparatorDrawLambda(lineColor, fillColor);
                composer.updateRememberedValue(draw);
            }
            Launcher.canvas(area, (UnaryFunction) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeRecord scope = composer.endRestartGroup();
        // The restart lambda carries only changed, because the group has no other inputs.
        if (scope != null) {
            scope.block = new TaggedLambda(changed, (byte) 5);
        }
    }

    /**
     * Binary search over the first size entries of a sorted int array; it returns the index of a
     * match or the bitwise complement of the insertion point.
     */
    public static final int binarySearch(final int[] values, final int size, final int value) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves low + high correctly even when the sum overflows int.
            final int mid = low + high >>> 1;
            final int current = values[mid];
            if (current < value) {
                low = mid + 1;
                continue;
            }
            if (current <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // For [1, 3, 5] and value 4 the search ends with low = 2, so the result is ~2 = -3, and
        // callers recover the insertion point with ~result.
        return ~low;
    }

    /**
     * Same search over a long array, with the same ~insertion-point result for a miss.
     */
    public static final int binarySearch(final long[] values, final int size, final long value) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long current = values[mid];
            if (current < value) {
                low = mid + 1;
                continue;
            }
            if (current <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }
    /** Joins two coroutine contexts (AppUpdateManager's scope: IO dispatcher plus its own job). */
    public static kotlin.coroutines.CoroutineContext combine(Object first, Object second) {
        return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext) second);
    }

    /** Kotlin's TypeIntrinsics.throwCce: value is not of the Kotlin type typeName (e.g. a read-only collection). */
    public static void throwUnsupported(Object value, String typeName) {
        throw new ClassCastException(value.getClass().getName() + " cannot be cast to " + typeName);
    }

    /** NodeRenderer's mode 1 body (a settings composable not in the tree); no caller builds mode 1, so it emits nothing. */
    public static void bindState(PreferenceStore preferences, ComposerImpl composer, int changed) {
    }
}
