/*
 * Static helpers used when decoding images: an integer sample size, output dimensions scaled to a
 * maximum edge, and a file-path lookup for a content URI.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class BitmapUtils {
    /**
     * Returns floor(longer side / maxSize), with a minimum of 1. Example: 4000x3000 with maxSize
     * 1000 stops at 5, because 5000 > 4000, and returns 4; 800x600 stops at 1 and becomes 0, then
     * clamps to 1.
     */
    public static int computeSampleSize(int width, int height, int maxSize) {
        int sampleSize;
        int max = Math.max(width, height);
        for (sampleSize = 1; sampleSize < Integer.MAX_VALUE; sampleSize++) {
            if (sampleSize * maxSize > max) {
                sampleSize--;
                break;
            }
        }
        return sampleSize > 0 ? sampleSize : 1;
    }

    /**
     * Reads the "_data" column of the first row. A null cursor yields uri.getPath(), and any
     * exception yields uri.toString().
     */
    public static String getRealPathFromUri(Uri uri, Context context) {
        try {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query == null) {
                return uri.getPath();
            }
            query.moveToFirst();
            String string = query.getString(query.getColumnIndex("_data"));
            query.close();
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return uri.toString();
        }
    }

    /**
     * Scales by maxSize over the longer side, using height when the sides are equal, and rounds
     * half up. Example: 3000x2000 with 1000 gives 1000x667.
     */
    public static BitmapFactory.Options computeScaledOptions(int width, int height, int maxSize) {
        float scale;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width <= height) {
            scale = ((float) maxSize) / ((float) height);
        } else {
            scale = ((float) maxSize) / ((float) width);
        }
        options.outWidth = (int) ((((float) width) * scale) + 0.5f);
        options.outHeight = (int) ((scale * ((float) height)) + 0.5f);
        return options;
    }
}
