package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantics of a language row (kind 9): the pack status as state description and the row's menu
 * actions (move up / move down) as custom accessibility actions.
 */
public final class RowPropertiesLambda implements UnaryFunction {
    public final String status;
    public final LanguageEntry language;
    public final List actions;
    public final byte kind;

    public RowPropertiesLambda(String status, LanguageEntry language, List actions, byte kind) {
        this.status = status;
        this.language = language;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiverArg) {
        SemanticsReceiver receiver = (SemanticsReceiver) receiverArg;
        if (status != null) {
            receiver.set(SemanticsKeys.stateDescription, status);
        }
        ArrayList<SemanticsAction> custom = new ArrayList<>();
        for (Object item : actions) {
            MenuAction action = (MenuAction) item;
            custom.add(new SemanticsAction(action.label, action.action));
        }
        receiver.set(SemanticsKeys.customActions, custom);
        return Unit.INSTANCE;
    }
}
