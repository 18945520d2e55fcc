package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Moves the writer forward to the group given by argument 1 and stores a running count in argument
 * 0.
 */
public final class SpanMeasureOp extends ChangeOperation {
    public static final SpanMeasureOp INSTANCE = new SpanMeasureOp(0, 2, 1);

    @Override
    public final void applyReference(OperationArgs arguments, TargetApplier applier, TableReader writer, ReferenceContext remembered, OperationErrors context) {
        Ref.IntRef result = (Ref.IntRef) arguments.e(0);
        int target = writer.c((GroupAnchor) arguments.e(1));
        // The target must lie ahead of the writer's current position.
        if (writer.t >= target) {
            TransferCurve.throwIllegalState("Check failed");
        }
        FloatClamp.U(writer, applier, target);
        int current = writer.t;
        int parent = writer.v;
        // Walks up from v to the nearest enclosing group for which x holds, or to -1 if there is
        // none.
        while (parent >= 0 && !writer.x(parent)) {
            parent = writer.D(writer.b, parent);
        }
        int index = parent + 1;
        int count = 0;
        while (index < current) {
            if (writer.u(current, index)) {
                if (writer.x(index)) {
                    count = 0;
                }
                index++;
            } else {
                // Adds the low 26 bits of the second int in the group's five-int record, or 1 for
                // groups where x holds.
                count += writer.x(index) ? 1 : writer.b[(writer.q(index) * 5) + 1] & 0x3ffffff;
                index += writer.t(index);
            }
        }
        while (true) {
            int position = writer.t;
            if (position >= target) {
                break;
            } else if (writer.u(target, position)) {
                int group = writer.t;
                // Bit 30 of that same slot; when it is set, the group's C value goes to the
                // applier and the count restarts.
                if (group < writer.u && (writer.b[(writer.q(group) * 5) + 1] & 1073741824) != 0) {
                    applier.b(writer.C(writer.t));
                    count = 0;
                }
                writer.O();
            } else {
                count += writer.K();
            }
        }
        // The loop must stop exactly on the target, not past it.
        if (writer.t != target) {
            TransferCurve.throwIllegalState("Check failed");
        }
        result.element = count;
    }

    public SpanMeasureOp(int first, int second, int third) {
        super(first, second, third);
    }
}
