/*
 * Holds a single fixed int constant named styleRes.
 */
package app.spinner;

public final class SpinnerStyleRes {
    public static final int styleRes = 2131952078;
}
