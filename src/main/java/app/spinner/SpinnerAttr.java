/*
 * Holds a single fixed int constant named styleAttr.
 */
package app.spinner;

public final class SpinnerAttr {
    public static final int styleAttr = 2130968578;
}
