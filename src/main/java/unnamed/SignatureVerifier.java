package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Ed25519 signature verification (RFC 8032, 5.1.7) over the pack manifest, in plain BigInteger
 * arithmetic on the edwards25519 curve so it needs no platform provider. Points are kept in
 * extended coordinates (X, Y, Z, T) with x = X/Z, y = Y/Z, xy = T/Z.
 */
public final class SignatureVerifier {
    /** The field prime p = 2^255 - 19. */
    public static final BigInteger MODULUS = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /** The order of the base point, L = 2^252 + 27742317777372353535851937790883648493. */
    private static final BigInteger ORDER = BigInteger.ONE.shiftLeft(252).add(new BigInteger("27742317777372353535851937790883648493"));
    private static final BigInteger TWO = BigInteger.valueOf(2);
    /** d = -121665 / 121666 mod p. */
    private static final BigInteger D = BigInteger.valueOf(-121665).multiply(inv(BigInteger.valueOf(121666))).mod(MODULUS);
    /** sqrt(-1) mod p = 2^((p-1)/4). */
    private static final BigInteger SQRT_M1 = TWO.modPow(MODULUS.subtract(BigInteger.ONE).shiftRight(2), MODULUS);
    private static final BigInteger[] BASE;

    static {
        BigInteger y = BigInteger.valueOf(4).multiply(inv(BigInteger.valueOf(5))).mod(MODULUS);
        BigInteger x = recoverX(y, 0);
        BASE = new BigInteger[]{x, y, BigInteger.ONE, x.multiply(y).mod(MODULUS)};
    }

    private SignatureVerifier() {
    }

    /**
     * True when sig (64 bytes: R then S) is a valid signature of message under the 32-byte
     * public key: S below L, R and A valid encodings, and [S]B = R + [SHA-512(R || A || M)]A.
     */
    public static boolean verify(byte[] publicKey, byte[] message, byte[] sig) {
        if (publicKey == null || sig == null || message == null || publicKey.length != 32 || sig.length != 64) {
            return false;
        }
        BigInteger[] a = decodePoint(publicKey);
        if (a == null) {
            return false;
        }
        byte[] rBytes = Arrays.copyOfRange(sig, 0, 32);
        BigInteger[] r = decodePoint(rBytes);
        if (r == null) {
            return false;
        }
        BigInteger s = littleEndian(Arrays.copyOfRange(sig, 32, 64));
        if (s.compareTo(ORDER) >= 0) {
            return false;
        }
        MessageDigest sha512;
        try {
            sha512 = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
        sha512.update(rBytes);
        sha512.update(publicKey);
        sha512.update(message);
        BigInteger h = littleEndian(sha512.digest()).mod(ORDER);
        BigInteger[] sB = multiply(s, BASE);
        BigInteger[] hA = multiply(h, a);
        return pointEquals(sB, add(r, hA));
    }

    private static BigInteger inv(BigInteger x) {
        return x.modPow(MODULUS.subtract(TWO), MODULUS);
    }

    private static BigInteger littleEndian(byte[] bytes) {
        byte[] big = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            big[i] = bytes[bytes.length - 1 - i];
        }
        return new BigInteger(1, big);
    }

    /** The x with x^2 = (y^2 - 1) / (d y^2 + 1) and the given low bit, or null when none exists. */
    private static BigInteger recoverX(BigInteger y, int sign) {
        if (y.compareTo(MODULUS) >= 0) {
            return null;
        }
        BigInteger y2 = y.multiply(y);
        BigInteger x2 = y2.subtract(BigInteger.ONE).multiply(inv(D.multiply(y2).add(BigInteger.ONE))).mod(MODULUS);
        if (x2.signum() == 0) {
            return sign == 0 ? BigInteger.ZERO : null;
        }
        BigInteger x = x2.modPow(MODULUS.add(BigInteger.valueOf(3)).shiftRight(3), MODULUS);
        if (!x.multiply(x).subtract(x2).mod(MODULUS).equals(BigInteger.ZERO)) {
            x = x.multiply(SQRT_M1).mod(MODULUS);
        }
        if (!x.multiply(x).subtract(x2).mod(MODULUS).equals(BigInteger.ZERO)) {
            return null;
        }
        if (x.testBit(0) != (sign == 1)) {
            x = MODULUS.subtract(x);
        }
        return x;
    }

    /** Decodes a 32-byte point (y little-endian, top bit = sign of x), or null if invalid. */
    private static BigInteger[] decodePoint(byte[] encoded) {
        byte[] copy = encoded.clone();
        int sign = (copy[31] >> 7) & 1;
        copy[31] &= 0x7f;
        BigInteger y = littleEndian(copy);
        BigInteger x = recoverX(y, sign);
        if (x == null) {
            return null;
        }
        return new BigInteger[]{x, y, BigInteger.ONE, x.multiply(y).mod(MODULUS)};
    }

    private static BigInteger[] add(BigInteger[] p, BigInteger[] q) {
        BigInteger a = p[1].subtract(p[0]).multiply(q[1].subtract(q[0])).mod(MODULUS);
        BigInteger b = p[1].add(p[0]).multiply(q[1].add(q[0])).mod(MODULUS);
        BigInteger c = TWO.multiply(p[3]).multiply(q[3]).multiply(D).mod(MODULUS);
        BigInteger d = TWO.multiply(p[2]).multiply(q[2]).mod(MODULUS);
        BigInteger e = b.subtract(a);
        BigInteger f = d.subtract(c);
        BigInteger g = d.add(c);
        BigInteger h = b.add(a);
        return new BigInteger[]{e.multiply(f).mod(MODULUS), g.multiply(h).mod(MODULUS), f.multiply(g).mod(MODULUS), e.multiply(h).mod(MODULUS)};
    }

    private static BigInteger[] multiply(BigInteger scalar, BigInteger[] point) {
        BigInteger[] result = {BigInteger.ZERO, BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO};
        for (int i = scalar.bitLength() - 1; i >= 0; i--) {
            result = add(result, result);
            if (scalar.testBit(i)) {
                result = add(result, point);
            }
        }
        return result;
    }

    private static boolean pointEquals(BigInteger[] p, BigInteger[] q) {
        return p[0].multiply(q[2]).subtract(q[0].multiply(p[2])).mod(MODULUS).signum() == 0
                && p[1].multiply(q[2]).subtract(q[1].multiply(p[2])).mod(MODULUS).signum() == 0;
    }
}
