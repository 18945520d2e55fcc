/*
 * Rank and select over a bit array stored as 64-bit words in a ByteBuffer, starting at offset. The
 * constructor builds wordRank, the count of ones before each word. It also records the word
 * holding every 256th one and every 256th zero. select1 and select0 use a pair of these hints to
 * bound a binary search over wordRank, then locate the bit inside the found word. rank1 needs only
 * wordRank and one popcount.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SuccinctBitVector {
    private static final SuccinctCompanion Companion = new SuccinctCompanion();
    public final ByteBuffer buffer;
    public final int offset;
    public final long bitLength;
    public final int wordCount;

    public final int[] wordRank;
    public final int[] select1Hints;
    public final int[] select0Hints;

    public SuccinctBitVector(ByteBuffer buffer, int offset, long bitLength) {
        this.buffer = buffer;
        this.offset = offset;
        this.bitLength = bitLength;
        // Rounds up to whole words: bitLength 130 gives (130 + 63) / 64 = 3 words.
        wordCount = (int) ((bitLength + 63) / 64);
        // The extra last slot holds the total count of ones. rank1 at position wordCount * 64
        // reads only that slot.
        wordRank = new int[wordCount + 1];

        int word = 0;
        int ones = 0;
        while (word < wordCount) {
            wordRank[word] = ones;
            ones += Long.bitCount(getWord(word));
            word++;
        }
        wordRank[wordCount] = ones;
        long zeros = this.bitLength - ones;

        // One hint per 256 ones, rounded up: 600 ones give 3 hints, for the 1st, 257th and 513th
        // one.
        int select1Size = (ones + 255) / 256;
        select1Hints = new int[select1Size >= 0 ? select1Size : 0];
        int select0Size = (int) ((zeros + 255) / 256);
        select0Hints = new int[select0Size >= 0 ? select0Size : 0];

        // Every 256th one and zero records the word it falls into.
        long nextZero = 1;
        // nextOne and nextZero are the 1-based ranks still waiting for a hint, advancing by 256
        // each time a word's cumulative count reaches them.
        int select0Index = 0;
        int nextOne = 1;
        int select1Index = 0;
        for (int current = 0; current < wordCount; current++) {
            int next = current + 1;
            int onesThrough = wordRank[next];
            // Positions are capped at bitLength, so bits in the last word past the end are not
            // counted as zeros.
            long zerosThrough = Math.min(next * 64L, this.bitLength) - onesThrough;
            while (select1Index < select1Hints.length && nextOne <= onesThrough) {
                select1Hints[select1Index] = current;
                nextOne += 256;
                select1Index++;
            }
            while (select0Index < select0Hints.length && nextZero <= zerosThrough) {
                select0Hints[select0Index] = current;
                nextZero += 256;
                select0Index++;
            }
        }
    }

    public final int rank1(long position) {
        int word = (int) (position >>> 6);
        int bit = (int) (position & 63);
        // Counts ones strictly before position, with bit 0 of each word as its first position.
        // Example: position 70 is word 1, bit 6, so the result is wordRank[1] plus the ones in
        // bits 0 to 5 of word 1.
        int bitCount = bit == 0 ? 0 : Long.bitCount(((1L << bit) - 1L) & getWord(word));
        return wordRank[word] + bitCount;
    }

    public final long select0(long rank) {
        // rank is 1-based and must lie between 1 and the total number of zeros.
        if (!(1 <= rank && rank <= bitLength - wordRank[wordCount])) {
            String str = ("select0(" + rank + ") of " + (this.bitLength - wordRank[wordCount]));
            throw new IllegalArgumentException(str.toString());
        }
        // Rank 300 uses hint 1, the word holding the 257th zero. The next hint, or the last word,
        // bounds the search from above.
        int hint = (int) ((rank - 1) / 256);
        int low = select0Hints[hint];
        int nextHint = hint + 1;
        int high = nextHint < select0Hints.length ? select0Hints[nextHint] : wordCount - 1;
        // The upper-midpoint search keeps the last word whose earlier zero count, middle * 64 -
        // wordRank[middle], is below rank; that is the word holding the wanted zero.
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((middle * 64L) - wordRank[middle]) < rank) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        long wordStart = low * 64L;
        int rankInWord = (int) (rank - (wordStart - wordRank[low]));
        // Inverting turns zeros into ones, so the same clear-lowest-bit step as select1 finds the
        // rankInWord-th zero.
        long bits = ~getWord(low);
        Companion.getClass();
        // drop lower set bits until the wanted one is the lowest
        for (int k = 0; k < rankInWord - 1; k++) {
            bits &= bits - 1L;
        }
        // Example: set bits at 1, 2 and 4 with rankInWord 2 leave bits 2 and 4 after one clearing
        // step, giving offset 2 within the word.
        return wordStart + Long.numberOfTrailingZeros(bits);
    }

    public final long select1(int rank) {
        // The same 1-based check against the total number of ones; an out-of-range rank is
        // reported through Checks.fail with the rank and that total.
        if (1 <= rank && rank <= wordRank[wordCount]) {
            int hint = (rank - 1) / 256;
            int low = select1Hints[hint];
            int nextHint = hint + 1;
            int high = nextHint < select1Hints.length ? select1Hints[nextHint] : wordCount - 1;
            while (low < high) {
                int middle = (low + high + 1) >>> 1;
                // Keeps the last word whose count of earlier ones is below rank, which is the word
                // holding the rank-th one.
                if (wordRank[middle] < rank) {
                    low = middle;
                } else {
                    high = middle - 1;
                }
            }
            long wordStart = low * 64L;
            long bits = getWord(low);
            int rankInWord = rank - wordRank[low];
            Companion.getClass();
            // drop lower set bits until the wanted one is the lowest
            for (int k = 0; k < rankInWord - 1; k++) {
                bits &= bits - 1L;
            }
            return wordStart + Long.numberOfTrailingZeros(bits);
        } else {
            Checks.fail(CommonUtils.buildMessage(rank, wordRank[wordCount], "select1(", ") of "));
            return 0;
        }
    }

    public final long getWord(int index) {
        // Word index times 8 bytes past offset, read in the buffer's current byte order.
        return this.buffer.getLong(this.offset + (index * 8));
    }
}
