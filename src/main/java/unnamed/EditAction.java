/*
 * Two edit action constants, CURSOR and DELETE, mapped to switch cases in EnumSwitchMap.
 */
package unnamed;

public enum EditAction {
   CURSOR,
   DELETE;

   private EditAction() {
   }
}
