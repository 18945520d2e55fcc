// Stand-in for Compose's StateObject(Impl): a state whose value lives in records.
package unnamed;

/** A state object: its record chain, and how concurrent writes merge (null: they conflict). */
public abstract class StateBase implements StateRecordOwner {
    public abstract StateRecord getState();

    public abstract void setState(StateRecord record);

    /** Merges concurrent writes; by default they conflict (null). */
    public StateRecord mergeState(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
