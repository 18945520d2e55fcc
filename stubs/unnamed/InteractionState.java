// Stand-in for Compose foundation's MutableInteractionSource: the interactions (press, drag) of a component.
package unnamed;

import java.util.ArrayList;

/** Collects the interactions of one component; the slider reports drag start and stop here. */
public final class InteractionState {
    public final ArrayList<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }

    public void remove(Object interaction) {
        interactions.remove(interaction);
    }
}
