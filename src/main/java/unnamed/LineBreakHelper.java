/*
 * Finds cursor boundaries in a fixed text by passing the stored paint and the full text length as
 * the run end to TextRunCursors for both directions.
 */
package unnamed;

import android.text.TextPaint;

public final class LineBreakHelper extends BaseInputState {
   public final CharSequence text;
   public final TextPaint paint;

   public LineBreakHelper(CharSequence text, TextPaint paint) {
      this.text = text;
      this.paint = paint;
   }

   @Override
   public int precedingBoundary(int offset) {
      CharSequence text = this.text;
      return TextRunCursors.precedingCursor(this.paint, text, text.length(), offset);
   }

   @Override
   public int followingBoundary(int offset) {
      CharSequence text = this.text;
      return TextRunCursors.followingCursor(this.paint, text, text.length(), offset);
   }
}
