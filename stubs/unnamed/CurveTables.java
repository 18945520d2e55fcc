// Stand-in for Compose UI's HLG and PQ transfer functions of the BT.2020 colour spaces.
package unnamed;

/** Hybrid log-gamma (FORWARD) and perceptual-quantizer (REVERSE) transfer curves. */
public final class CurveTables {
    public static final double[] FORWARD = {0.17883277, 0.28466892, 0.55991073};
    public static final double[] REVERSE = {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    private CurveTables() {
    }

    /** HLG OETF: linear scene light to signal. */
    public static double evaluateCurve(double[] p, double x) {
        double a = Math.abs(x);
        double y = a <= 1.0 / 12.0 ? Math.sqrt(3.0 * a) : p[0] * Math.log(12.0 * a - p[1]) + p[2];
        return Math.copySign(y, x);
    }

    /** HLG inverse OETF: signal to linear light. */
    public static double evaluateCurveInverse(double[] p, double x) {
        double a = Math.abs(x);
        double y = a <= 0.5 ? a * a / 3.0 : (Math.exp((a - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(y, x);
    }

    /** PQ inverse EOTF: linear light to signal. */
    public static double evaluateTable(double[] p, double x) {
        double a = Math.pow(Math.abs(x), p[0]);
        double y = Math.pow((p[2] + p[3] * a) / (1.0 + p[4] * a), p[1]);
        return Math.copySign(y, x);
    }

    /** PQ EOTF: signal to linear light. */
    public static double evaluateTableInverse(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1.0 / p[1]);
        double y = Math.pow(Math.max(e - p[2], 0.0) / (p[3] - p[4] * e), 1.0 / p[0]);
        return Math.copySign(y, x);
    }
}
