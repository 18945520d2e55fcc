/*
 * A flow spec whose kind byte selects which of three requirement flags matches tests, and also
 * picks the value returned by getSize. Kind 0 and kind 1 have their own branches, and every other
 * value takes the default branch. createFlow wraps a SuspendBlock that refers to this spec.
 */
package unnamed;

public final class ModeSpec implements FlowSpec {
    public final byte kind;
    public final SettingSource source;

    public ModeSpec(SettingSource src, byte kind) {
        this.kind = kind;
        this.source = src;
    }

    @Override
    public final boolean matches(TaskSpec input) {
        switch(kind) {
            case 0:
                // Kind 0 tests primary, kind 1 secondary, and any other kind tertiary.
                return input.requirements.primary;
            case 1:
                return input.requirements.secondary;
            default:
                return input.requirements.tertiary;
        }
    }

    @Override
    public final FlowSource createFlow(FlowScope scope) {
        scope.getClass();
        // The scope is only null-checked. The flow uses the empty context, the -2 capacity
        // argument and SUSPEND overflow.
        SuspendBlock src = new SuspendBlock(this, null, (byte)4);
        OverflowMode strategy = OverflowMode.SUSPEND;
        return new FlowSource(src, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, strategy);
    }

    public final int getSize() {
        switch(this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
        }

        // Examples: kind 0 gives 6, kind 1 gives 5, and kind 7 gives 9.
        return 9;
    }

    public final boolean negate(Object value) {
        boolean flag;
        switch(this.kind) {
            case 0:
                flag = (Boolean)value;
                break;
            case 1:
                flag = (Boolean)value;
                break;
            default:
                flag = (Boolean)value;
        }

        // All three branches cast to Boolean the same way: a non-Boolean throws ClassCastException
        // and null throws NullPointerException on unboxing.
        return !flag;
    }
}
