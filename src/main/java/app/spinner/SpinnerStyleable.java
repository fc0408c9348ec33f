/*
 * indexSpinnerColor (0) and indexSpinnerStyle (1) are positions within attrIds, which holds two
 * ids.
 */
package app.spinner;

public final class SpinnerStyleable {
    public static final int indexSpinnerColor = 0;
    public static final int indexSpinnerStyle = 1;

    public static final int[] attrIds = {
            2130968579,
            2130968580
    };
}
