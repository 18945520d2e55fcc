/*
 * Passes the first three input values straight to the output in a single write call; apply ignores
 * its context, state and resource arguments.
 */
package unnamed;

public final class AffineTransformOp extends TransformOp {
   /**
    * Shared instance for three operands, with indices 0 through 2 matching the valueAt calls in
    * apply.
    */
   public static final AffineTransformOp INSTANCE = new AffineTransformOp(3, 0, 2);

   public AffineTransformOp(int operandCount, int firstIndex, int lastIndex) {
      super(operandCount, firstIndex, lastIndex);
   }

   @Override
   public final void apply(InputArgs input, OutputTarget output, OpContext info, OpState quality, OpResources pixel) {
      output.write(input.valueAt(0), input.valueAt(1), input.valueAt(2));
   }
}
