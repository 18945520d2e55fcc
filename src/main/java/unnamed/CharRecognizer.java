/*
 * Loads a quantized character model from a little-endian memory-mapped section and runs one
 * recurrent step of it. The constructor walks the section in a fixed order, moving offset past
 * each block: header, chars, per-char scales, byte embeddings, input and recurrent weights with
 * their scales and biases, then output weights and biases. It rejects any version but 1 and any
 * leftover bytes. forwardStep then uses these arrays to turn a hidden state and a char index into
 * the next state.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.HashMap;

public final class CharRecognizer {
   public static final CharRecognizerCompanion Companion = new CharRecognizerCompanion();
   public final ByteBuffer buffer;
   public final HashMap charToIndex;
   public final byte[] embeddings;
   public final float embeddingScale;
   public final int hiddenSize;
   public final byte[] inputWeights;
   public final int inputSize;
   public final float inputScale;
   public final float[] inputBias;
   public final int numChars;
   public final byte[] outputWeights;
   public final float[] outputBias;
   public final float[] scales;
   public final byte[] recurrentWeights;
   public final float recurrentScale;
   public final float[] recurrentBias;

   public CharRecognizer(MappedByteBuffer shared) {
      // A duplicate has its own position and byte order, so the positioning below leaves the
      // caller's buffer untouched while reading the same bytes.
      this.buffer = shared.duplicate().order(ByteOrder.LITTLE_ENDIAN);
      HashMap charMap = new HashMap();
      this.charToIndex = charMap;
      if (this.buffer.getInt(0) != 1) {
         Failures.illegalState(StringConcat.concatStringInt("chars section version ", this.buffer.getInt(0)));
         throw null;
      }

      this.numChars = this.buffer.getInt(4);
      this.inputSize = this.buffer.getInt(8);
      this.hiddenSize = this.buffer.getInt(12);
      int offset = 16;

      for (int index = 0; index < this.numChars; ++index) {
         // Each char is a 16-bit value read as unsigned; if a char appears twice, put keeps the
         // later index.
         char ch = (char) (this.buffer.getShort(offset) & '\uffff');
         offset += 2;
         // the last three entries get no char mapping
         if (index < this.numChars - 3) {
            charMap.put(ch, index);
         }
      }

      float[] floats = new float[this.numChars];
      int count = this.numChars;

      int index;
      for (index = 0; index < count; ++index) {
         floats[index] = this.buffer.getFloat(index * 4 + offset);
      }

      this.scales = floats;
      count = this.numChars;
      offset += count * 4;
      int width = this.inputSize;
      byte[] bytes = new byte[count * width];
      ((Buffer) this.buffer).position(offset);
      this.buffer.get(bytes);
      this.embeddings = bytes;
      offset += count * width;
      this.embeddingScale = this.buffer.getFloat(offset);
      offset += 4;
      int hidden = this.hiddenSize;
      bytes = new byte[hidden * 3 * this.inputSize];
      ((Buffer) this.buffer).position(offset);
      this.buffer.get(bytes);
      this.inputWeights = bytes;
      offset += hidden * 3 * this.inputSize;
      this.inputScale = this.buffer.getFloat(offset);
      offset += 4;
      hidden = this.hiddenSize;
      bytes = new byte[hidden * 3 * hidden];
      ((Buffer) this.buffer).position(offset);
      this.buffer.get(bytes);
      this.recurrentWeights = bytes;
      offset += hidden * 3 * hidden;
      floats = new float[hidden * 3];
      int length = floats.length;

      for (index = 0; index < length; ++index) {
         floats[index] = this.buffer.getFloat(index * 4 + offset);
      }

      this.inputBias = floats;
      hidden = this.hiddenSize;
      offset += hidden * 4 * 3;
      floats = new float[hidden * 3];
      length = floats.length;

      for (index = 0; index < length; ++index) {
         floats[index] = this.buffer.getFloat(index * 4 + offset);
      }

      this.recurrentBias = floats;
      offset += this.hiddenSize * 4 * 3;
      this.recurrentScale = this.buffer.getFloat(offset);
      offset += 4;
      count = this.numChars;
      bytes = new byte[count * this.hiddenSize];
      ((Buffer) this.buffer).position(offset);
      this.buffer.get(bytes);
      this.outputWeights = bytes;
      offset += count * this.hiddenSize;
      floats = new float[count];
      length = floats.length;

      for (index = 0; index < length; ++index) {
         floats[index] = this.buffer.getFloat(index * 4 + offset);
      }

      this.outputBias = floats;
      offset += this.numChars * 4;
      // For example, with numChars 10, inputSize 4 and hiddenSize 2, the blocks are 16 header, 20
      // chars, 40 scales, 40 embeddings, 4, 24 input weights, 4, 12 recurrent weights, 24 and 24
      // biases, 4, 20 output weights and 40 output biases, which add up to 272, and that must
      // equal the limit.
      if (offset != this.buffer.limit()) {
         TransferCurve.throwIllegalStateObject(StringConcat.concatIntStrings(this.buffer.limit() - offset, "chars section: ", " bytes over"));
         throw null;
      }

   }

   // one gated recurrent step: feeds the char at charIndex into the given hidden state
   public final float[] forwardStep(float[] state, int charIndex) {
      // state must hold hiddenSize values and charIndex must be below numChars; the embedding row
      // is dequantized by multiplying each signed byte by that char's scale.
      int width = this.inputSize;
      float[] embedding = new float[width];
      float scale = this.scales[charIndex];
      int embeddingOffset = charIndex * width;
      int unit = 0;

      for (int col = 0; col < width; ++col) {
         embedding[col] = (float) this.embeddings[embeddingOffset + col] * scale;
      }

      int hidden = this.hiddenSize;
      int gateCount = hidden * 3;
      float[] inputGates = new float[gateCount];
      float[] recurrentGates = new float[gateCount];

      // Each of the 3 * hiddenSize rows gets its own projection of the embedding and of state,
      // each scaled and given its own bias.
      for (int row = 0; row < gateCount; ++row) {
         int inputRow = row * width;
         float recurrentSum = 0.0F;
         float inputSum = 0.0F;

         for (int col = 0; col < width; ++col) {
            inputSum += this.inputWeights[inputRow + col] * embedding[col];
         }

         inputGates[row] = inputSum * this.embeddingScale + this.inputBias[row];
         int recurrentRow = row * hidden;

         for (int col = 0; col < hidden; ++col) {
            recurrentSum += this.recurrentWeights[recurrentRow + col] * state[col];
         }

         recurrentGates[row] = recurrentSum * this.inputScale + this.recurrentBias[row];
      }

      float[] next = new float[hidden];

      for (; unit < hidden; ++unit) {
         // The rows form three blocks per unit: the first gives a sigmoid reset gate, the second a
         // sigmoid update gate, and the last the candidate, where reset scales only the recurrent
         // part before tanh.
         float reset = (float) (1.0 / (Math.exp(-(double) (inputGates[unit] + recurrentGates[unit])) + 1.0));
         int updateIndex = hidden + unit;
         float update = (float) (1.0 / (Math.exp(-(double) (inputGates[updateIndex] + recurrentGates[updateIndex])) + 1.0));
         int candidateIndex = hidden * 2 + unit;
         float candidateInput = inputGates[candidateIndex];
         float blended = (1.0F - update) * (float) Math.tanh(reset * recurrentGates[candidateIndex] + candidateInput);
         // The update gate mixes old and new state: with update 1, state[unit] is kept; with 0,
         // the candidate replaces it; and with 0.25 the result is 0.25 of the old value plus 0.75
         // of the candidate.
         next[unit] = update * state[unit] + blended;
      }

      return next;
   }
}
