/*
 * Static lookup tables that turn enum ordinals into switch case labels, filled once when the class
 * loads.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$unnamed$eq0;

   // Ordinal lookup tables for enum switches
   static {
      int[] inputModeMap = new int[JapaneseInputMode.values().length];
      try {
         inputModeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         inputModeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         inputModeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         inputModeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      // Only this table is published: CURSOR (ordinal 0) maps to case 1 and DELETE (ordinal 1) to
      // case 2, while any slot left at 0 matches no case.
      int[] editActionMap = new int[EditAction.values().length];
      try {
         editActionMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         editActionMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$eq0 = editActionMap;
   }
}
