/*
 * Two-argument composable callback that renders a SlotTable entry into the composer passed to
 * invoke, using the stored int and opaque payload. The variant byte is fixed by which constructor
 * ran. It decides whether rendering is first gated on the incoming change flags, or always runs
 * with recomputed flags.
 */
package unnamed;

public final class GuardedBlockInvoker implements ComposeLambda2 {
    public final SlotTable handler;

    public final int mode;

    public final Object payload;

    public final byte variant;

    public GuardedBlockInvoker(int i, SlotTable slotTable, Object obj) {
        this.variant = 0;
        this.handler = slotTable;
        this.mode = i;
        this.payload = obj;
    }

    public GuardedBlockInvoker(SlotTable slotTable, int i, Object obj, int i2) {
        this.variant = 1;
        this.handler = slotTable;
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Object anchorPost = this.payload;
        SlotTable slotTable = this.handler;
        int i = this.mode;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue = num;
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide between
                // rendering and skipping the group; for example flags 2 give (0, false).
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    slotTable.render(i, anchorPost, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer22 = (ComposerImpl) obj;
                num.getClass();
                slotTable.render(i, anchorPost, composer22, Arguments.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
