/*
 * One two-argument function class doing one of three jobs picked by its tag byte, with the five
 * captured objects read differently per tag. Tag 0 filters candidate strings for a
 * JapaneseImeController and installs them as strip candidates; tag 1 emits a composable node with
 * a remembered callback, a toolbar action and action content; any other tag hands its captures to
 * ComponentHelpers.packSection. The six-argument constructor stores captures in slot order, while
 * the other fixes tag 2, puts the pack string in fifth and the rest in first through fourth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaggedFunction implements ComposeLambda2 {

  public final byte tag;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public TaggedFunction(
      Object a,
      Object b,
      Object c,
      Object d,
      Object e,
      byte tag) {
    this.tag = tag;
    this.first = a;
    this.second = b;
    this.third = c;
    this.fourth = d;
    this.fifth = e;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte tag = this.tag;
    Unit unit = Unit.INSTANCE;
    Object fifth = this.fifth;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    // Each case casts the generic slots and arguments to the types its tag expects, so a tag
    // paired with the wrong captures fails with ClassCastException.
    switch (tag) {
      case 0: {
        JapaneseImeController japaneseImeController = (JapaneseImeController) first;
        PendingRevert replaceRequest = (PendingRevert) second;
        SuggestionController suggestionController = (SuggestionController) third;
        UndoEntry pinned = (UndoEntry) fourth;
        String pinyinInput = (String) fifth;
        Iterable iterable = (List) p1;
        String query = (String) p2;
        iterable.getClass();
        // The result is applied only while the controller still holds the same pending replace and
        // suggestion client captured when this function was made; a mismatch means the request is
        // stale and nothing changes, though Unit is still returned.
        if (japaneseImeController.pendingReplace == replaceRequest && japaneseImeController.suggestionClient == suggestionController) {
          ArrayList arrayList = new ArrayList();
          for (Object obj : iterable) {
            String candidate = (String) obj;
            // Drops candidates KotlinStrings.matches against the typed input and any equal to the
            // pinned word, because the pinned word is placed at the front separately.
            if (!KotlinStrings.matches(candidate, pinyinInput) && !ObjectUtil.areEqual(candidate, pinned != null ? pinned.word : null)) {
              arrayList.add(obj);
            }
          }
          List list = arrayList;
          StripContent stripContent;
          // With a pinned word the strip is that word then at most two others; pinned X and
          // filtered [a, b, c] give [X, a, b].
          if (pinned != null) {
            String pinnedWord = pinned.word;
            List exactList = CollectionUtil.listOf(pinnedWord);
            List preferList = ListUtil.take(list, 2);
            stripContent = new StripContent(
                ListUtil.concat(exactList, preferList), 0,
                0,
                null, false, null, 32750);
          }
          else if (list.isEmpty()) {
            StripContent.Companion.getClass();
            stripContent = StripContent.EMPTY;
          }
          else {
            // Otherwise up to three candidates go through centerSelected before being shown; [a,
            // b, c, d] keeps [a, b, c].
            List limit = ListUtil.take(list, 3);
            stripContent = JapaneseImeController.centerSelected(new StripContent(
                limit, 0, 0, null, false, null, 32766));
          }
          japaneseImeController.setCandidates(stripContent);
        }
        return unit;
      }
      case 1: {
        Modifier modifier = (Modifier) first;
        MutableState mutableState = (MutableState) second;
        ToolbarAction toolbarAction = (ToolbarAction) third;
        ActionButton actionContent = (ActionButton) fourth;
        Action action = (Action) fifth;
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // The low bit of flags and whether the low two bits equal 2 decide if this group runs;
        // flags 2 passes 0 and false, flags 1 passes 1 and true, and a refusal skips the whole
        // group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          Modifier rowModifier;
          Object remembered = composer.rememberedValue();
          // The callback is created once and then reused on later recompositions. CompositionMarkers.EMPTY
          // marks that nothing has been remembered yet.
          if (remembered == CompositionMarkers.EMPTY) {
            remembered = new StateCallback(mutableState, (byte) 7);
            composer.updateRememberedValue(remembered);
          }
          Modifier modifier2 = FlowFactory.withCallback(modifier, (UnaryFunction) remembered);
          LayoutPolicy alignment = Boxes.measurePolicy(CandidateSource.topStart, true);
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          LocalValueMap scrollState = composer.currentLocals();
          rowModifier = Decor.materialize(composer, modifier2);
          NodeFactoryHolder.companion.getClass();
          // startNode is followed by exactly one of createNode when inserting or useNode when
          // reusing, and the node stays open until end(true) after its children.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(Names.NODE_FACTORY);
          }
          else {
            composer.useNode();
          }
          // Measure policy, locals, key hash and modifier are set before any child is emitted, so
          // the children run inside the configured node.
          Updater.set(CandidateSource.setMeasurePolicy, composer, alignment);
          Updater.set(CandidateSource.setLocals, composer, scrollState);
          Integer keyHash = hashCode;
          Updater.set(CandidateSource.setCompositeKeyHash, composer, keyHash);
          Updater.applyKeyHash(composer);
          Updater.set(CandidateSource.setModifier, composer, rowModifier);
          // Children are emitted in fixed order: the toolbar action first with flags 0, then the
          // action content with flags 6.
          toolbarAction.invoke(composer, 0);
          actionContent.content(action, composer, 6);
          composer.end(true);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        String pack = (String) fifth;
        String splitPack = (String) first;
        String title = (String) second;
        Action kindAction = (Action) third;
        ComposeLambda3 packTiles = (ComposeLambda3) fourth;
        ComposerImpl screenComposer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        ComponentHelpers.packSection(pack, splitPack, title, kindAction, packTiles, screenComposer, Arguments.updateChangedFlags(1));
        return unit;
      }
    }
  }

  public TaggedFunction(String pack, String splitPack, String title, Action kindAction, ComposeLambda3 packTiles, int changed) {
    this.tag = 2;
    this.fifth = pack;
    this.first = splitPack;
    this.second = title;
    this.third = kindAction;
    this.fourth = packTiles;
  }
}
