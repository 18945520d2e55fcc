/*
 * Change operation that moves the table reader forward to an anchored group and stores a count
 * gathered on the way in the given IntRef. The count adds up the siblings passed over since the
 * nearest node and restarts at zero whenever a node is entered. The target must lie ahead of the
 * current group, or the check fails.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class SpanMeasureOp extends ChangeOperation {
    public static final SpanMeasureOp INSTANCE = new SpanMeasureOp(0, 2, 1);

    @Override
    public final void applyReference(OperationArgs arguments, TargetApplier applier, TableReader writer, ReferenceContext remembered, OperationErrors context) {
        Ref.IntRef result = (Ref.IntRef) arguments.objectAt(0);
        int target = writer.anchorIndex((GroupAnchor) arguments.objectAt(1));
        if (writer.currentGroup >= target) {
            TransferCurve.throwIllegalState("Check failed");
        }
        FloatClamp.positionToParentOf(writer, applier, target);
        int current = writer.currentGroup;
        int parent = writer.parent;
        // Climbs to the nearest enclosing group that is a node, or to -1 if there is none.
        while (parent >= 0 && !writer.isNode(parent)) {
            parent = writer.parentOf(writer.groups, parent);
        }
        int index = parent + 1;
        int count = 0;
        while (index < current) {
            if (writer.indexInGroup(current, index)) {
                if (writer.isNode(index)) {
                    count = 0;
                }
                index++;
            } else {
                // A skipped node counts 1. A skipped non-node group counts the low 26 bits of the
                // second of its five ints in groups.
                count += writer.isNode(index) ? 1 : writer.groups[(writer.groupAddress(index) * 5) + 1] & 0x3ffffff;
                index += writer.groupSize(index);
            }
        }
        while (true) {
            int position = writer.currentGroup;
            if (position >= target) {
                break;
            } else if (writer.indexInGroup(target, position)) {
                int group = writer.currentGroup;
                // Bit 30 of that same int flags groups whose node is passed to applier.b before
                // the group is entered.
                if (group < writer.currentGroupEnd && (writer.groups[(writer.groupAddress(group) * 5) + 1] & 1073741824) != 0) {
                    applier.b(writer.nodeAt(writer.currentGroup));
                    count = 0;
                }
                writer.startGroup();
            } else {
                count += writer.skipGroup();
            }
        }
        if (writer.currentGroup != target) {
            TransferCurve.throwIllegalState("Check failed");
        }
        result.element = count;
    }

    public SpanMeasureOp(int first, int second, int third) {
        super(first, second, third);
    }
}
