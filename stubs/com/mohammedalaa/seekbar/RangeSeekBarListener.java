// Replacement for the listener of the unserved com.mohammedalaa:RangeSeekBar library (members the app calls).
package com.mohammedalaa.seekbar;

public interface RangeSeekBarListener {
    void onValueChanged(RangeSeekBarView seekBar, int value, boolean fromUser);

    void onStartTrackingTouch(RangeSeekBarView seekBar, int value);

    void onStopTrackingTouch(RangeSeekBarView seekBar, int value);
}
