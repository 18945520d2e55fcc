package unnamed;

/**
 * WorkState to the languages screen's status case: 1 downloading (RUNNING), 2 waiting (ENQUEUED),
 * 3 waiting (BLOCKED), 4 failed (FAILED); 0 (SUCCEEDED, CANCELLED) shows the pack as missing.
 */
public final class PackStateMappings {
    public static final int[] stateSwitchMap = new int[WorkState.values().length];

    static {
        stateSwitchMap[WorkState.RUNNING.ordinal()] = 1;
        stateSwitchMap[WorkState.ENQUEUED.ordinal()] = 2;
        stateSwitchMap[WorkState.BLOCKED.ordinal()] = 3;
        stateSwitchMap[WorkState.FAILED.ordinal()] = 4;
    }

    private PackStateMappings() {
    }
}
