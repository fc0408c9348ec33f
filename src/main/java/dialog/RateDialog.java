/*
 * A rating dialog that turns the star count into one of three listener callbacks. The constructor
 * builds the view and wires both buttons. setListener must be called before either button is
 * pressed, because the click handlers call the listener directly.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import com.calmezo.prank.phonecalls.callvoices.R;

/**
 * Stars and two buttons: Rate reports a high (4 or 5 stars) or a low rating, Exit reports exit.
 * Rate does nothing until a star is picked.
 */
public class RateDialog extends Dialog {

    public interface RateDialogListener {
        void onRateHigh();

        void onRateLow();

        void onExit();
    }

    private final RatingBar ratingBar;
    private RateDialogListener listener;

    public RateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        // Full width with a transparent window background, so the layout's own shape shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingBar = findViewById(R.id.rbRating);
        findViewById(R.id.btnRate).setOnClickListener(v -> onRateClicked());
        findViewById(R.id.btnExit).setOnClickListener(v -> listener.onExit());
    }

    public void setListener(RateDialogListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        // The cast truncates, so a value such as 3.5 counts as 3 and is reported as a low rating.
        return (int) ratingBar.getRating();
    }

    private void onRateClicked() {
        int rating = getRating();
        // A rating of 0 means no star was picked. Returning here keeps the dialog open and calls
        // no listener.
        if (rating == 0) {
            return;
        }
        // 4 and 5 stars report high; 1 to 3 stars report low.
        if (rating >= 4) {
            listener.onRateHigh();
        } else {
            listener.onRateLow();
        }
    }
}
