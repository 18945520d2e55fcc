/*
 * One comparator class serving several orderings, chosen by kind. Kinds 0, 1 and 2 first consult
 * the comparator held in target and only break its ties themselves. Kinds 6 and 15 compare fields
 * directly and never read target. Any other kind treats target as a PackageManager and orders
 * package names by their lowercased labels.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
   public final byte kind;
   public final Object target;

   public SortComparator(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null; kinds 6 and 15 never read it.
    */
   public SortComparator(byte kind) {
      this(null, kind);
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      Object target = this.target;
      int result;
      switch (kind) {
         case 0:
            // target is used as a ByteComparator here.
            result = ((ByteComparator)target).compare(first, second);
            if (result != 0) {
               return result;
            }

            // Ties are ordered by descending time
            Comparable secondTime = ((Clip)second).time;
            // For example, with times 5 and 9, second.compareTo(first) is positive, so the clip
            // with time 9 sorts first.
            return secondTime.compareTo(((Clip)first).time);
         case 1:
            result = ((Comparator)target).compare(first, second);
            if (result != 0) {
               return result;
            }

            // Primary coordinates decide through Float.compare, and only exact equality falls
            // through to the secondary; for example, (10, 3) against (10, 1) is ordered by 3
            // versus 1.
            float firstPosition = ((SortEntry)first).bounds.primaryCoordinate();
            float secondPosition = ((SortEntry)second).bounds.primaryCoordinate();
            return firstPosition == secondPosition
                  ? ObjectUtil.compare(((SortEntry)first).bounds.secondaryCoordinate(), ((SortEntry)second).bounds.secondaryCoordinate())
                  : Float.compare(firstPosition, secondPosition);
         case 2:
            // target is itself a SortComparator, so this kind stacks an ascending order tiebreak
            // on top of any other kind.
            result = ((SortComparator)target).compare(first, second);
            if (result != 0) {
               return result;
            }

            int firstOrder = ((SortEntry)first).order;
            Comparable secondOrder = ((SortEntry)second).order;
            // Boxes the first order so that both sides compare as Integers, in ascending order.
            return ((Comparable)Integer.valueOf(firstOrder)).compareTo(secondOrder);
         case 6:
            // Paragraph ranges by start.
            return Integer.compare(((AnnotatedRange)first).start, ((AnnotatedRange)second).start);
         case 15:
            // Emoji search hits by score (JamoPair.first), lower first.
            return ((Integer)((JamoPair)first).first).compareTo((Integer)((JamoPair)second).first);
         default:
            // Lowercasing with Locale.ROOT keeps the order the same under any device locale, and
            // compareTo then sorts by UTF-16 code units.
            String firstLabel = StringResources.labelOf((PackageManager)target, (String)first);
            Locale locale = Locale.ROOT;
            firstLabel = firstLabel.toLowerCase(locale);
            String secondLabel = StringResources.labelOf((PackageManager)target, (String)second);
            secondLabel = secondLabel.toLowerCase(locale);
            return firstLabel.compareTo(secondLabel);
      }
   }
}
