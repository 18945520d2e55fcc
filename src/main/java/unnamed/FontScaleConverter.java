/*
 * Converts values in both directions through one shared lookup helper, swapping which of two
 * paired arrays is searched and which supplies the result. The arrays must be non-empty and of
 * equal length. equals, hashCode and toString all work on the array contents, so two converters
 * built from equal arrays behave alike.
 */
package unnamed;

import java.util.Arrays;

/**
 * Converts between sp and dp by interpolating between paired lookup values.
 */
public final class FontScaleConverter implements ScaleConverter {
  public final float[] fromSpValues;
  public final float[] toDpValues;

  public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
    // Both arrays are stored as given, not copied, so later writes by the caller change
    // conversions and the hash.
    if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
      TransferCurve.throwIllegalArgument("Array lengths must match and be nonzero");
      throw null;
    }
    this.fromSpValues = fromSpValues;
    this.toDpValues = toDpValues;
  }

  // Converts a dp value to sp.
  @Override
  public final float scaleDown(float f) {
    return ScaleAndWorkHelpers.lookupAndInterpolate(f, this.toDpValues, this.fromSpValues);
  }

  // Converts an sp value to dp.
  @Override
  public final float scaleUp(float f) {
    return ScaleAndWorkHelpers.lookupAndInterpolate(f, this.fromSpValues, this.toDpValues);
  }

  @Override
  public final boolean equals(Object o) {
    boolean sameArray3;
    if (this != o) {
      if (o != null && (o instanceof FontScaleConverter)) {
        FontScaleConverter otherConverter = (FontScaleConverter) o;
        boolean sameArray1 = Arrays.equals(this.fromSpValues, otherConverter.fromSpValues);
        boolean sameArray2 = Arrays.equals(this.toDpValues, otherConverter.toDpValues);
        if (sameArray1 && sameArray2) {
          sameArray3 = true;
        } else {
          sameArray3 = false;
        }
      } else {
        sameArray3 = false;
      }
    } else {
      sameArray3 = true;
    }
    return sameArray3;
  }

  @Override
  public final int hashCode() {
    // Computes 31 * hash(fromSpValues) + hash(toDpValues), consistent with equals, which compares
    // the same two arrays by content.
    int hash = Arrays.hashCode(fromSpValues) * 31;
    return Arrays.hashCode(toDpValues) + hash;
  }

  @Override
  public final String toString() {
    String fromArray = Arrays.toString(this.fromSpValues);
    fromArray.getClass();
    String toArray = Arrays.toString(this.toDpValues);
    toArray.getClass();
    return ((("FontScaleConverter{fromSpValues=" + fromArray) + ", toDpValues=") + toArray) + "}";
  }
}
