/*
 * Loads an image from a content URI at a bounded size with its EXIF rotation applied, and runs a
 * looping vibration held in a static field. startVibration acquires and starts a Vibrator only
 * when none is held. stopVibration cancels it and clears the field, so the next start begins
 * again.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.FileDescriptor;
import java.io.IOException;

public class ScreenLockHelper {
    /**
     * Android reads this pattern as a 1000 ms delay followed by 1000 ms of vibration, and repeat
     * index 0 loops it until it is cancelled.
     */
    private static final long[] VIBRATE_PATTERN = {1000L, 1000L};
    private static Vibrator vibrator;

    /**
     * The larger of targetSize and otherTargetSize is the size for the longer side, and the EXIF
     * rotation is applied. It returns null if OutOfMemoryError hits during the first decode.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, float targetSize, float otherTargetSize) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor;
        Bitmap bitmap = null;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only reads the bounds: it fills outWidth and outHeight without allocating
            // pixels, so the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            if (targetSize <= otherTargetSize) {
                targetSize = otherTargetSize;
            }
            // Example: a 4000x3000 image with a target of 1000 gets sample size 4, so roughly
            // 1000x750 is decoded.
            options2.inSampleSize = BitmapUtils.computeSampleSize(options.outWidth, options.outHeight, (int) targetSize);
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options2);
            if (bitmap == null) {
                parcelFileDescriptor.close();
                return null;
            }
            try {
                Matrix matrix = new Matrix();
                // The sampled decode can still exceed the target on its longer side, so the matrix
                // scales that side down to targetSize. The same matrix then carries the rotation,
                // so a single createBitmap does both.
                if (bitmap.getWidth() > (int) targetSize || bitmap.getHeight() > (int) targetSize) {
                    BitmapFactory.Options computeScaledOptions = BitmapUtils.computeScaledOptions(bitmap.getWidth(), bitmap.getHeight(), (int) targetSize);
                    matrix.postScale(((float) computeScaledOptions.outWidth) / ((float) bitmap.getWidth()), ((float) computeScaledOptions.outHeight) / ((float) bitmap.getHeight()));
                }
                String realPathFromUri = BitmapUtils.getRealPathFromUri(uri, context);
                // The SDK level is parsed from its string form. Above DONUT, the rotation is read
                // from the file path that getRealPathFromUri resolves.
                if (new Integer(Build.VERSION.SDK).intValue() > Build.VERSION_CODES.DONUT) {
                    int rotationDegrees = ExifUtils.getRotationDegrees(realPathFromUri);
                    if (rotationDegrees != 0) {
                        matrix.postRotate((float) rotationDegrees);
                    }
                }
                // The filter flag is true, so the output is smoothed when the matrix scales.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                parcelFileDescriptor.close();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    public static void startVibration(Activity activity) {
        Vibrator current;
        // While a Vibrator is held, further calls do nothing until stopVibration clears it.
        if (vibrator == null) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect waveform, and older levels use the array
            // overload; both repeat from index 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                current = vibrator;
                current.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 0));
            } else {
                vibrator.vibrate(VIBRATE_PATTERN, 0);
            }
        }
    }

    public static void stopVibration() {
        Vibrator current = vibrator;
        if (current != null) {
            current.cancel();
            vibrator = null;
        }
    }
}
