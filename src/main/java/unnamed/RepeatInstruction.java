package unnamed;

public final class RepeatInstruction extends fa1 {
    public static final RepeatInstruction INSTANCE = new RepeatInstruction(1, 0, 2);

    @Override
    public final void a(bk arguments, sb applier, uw1 writer, ql1 remembered, ga1 context) {
        // Calls applier.j once per count; a zero or negative count does nothing.
        int count = arguments.d(0);
        for (int i = 0; i < count; i++) {
            applier.j();
        }
    }

    public RepeatInstruction(int first, int second, int third) {
        super(first, second, third);
    }
}
