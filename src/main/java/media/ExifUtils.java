package media;

import android.media.ExifInterface;

import java.io.IOException;

public class ExifUtils {
    /**
     * Degrees the picture at path must be turned to stand upright, from its EXIF orientation; 0
     * when it has none or cannot be read.
     */
    public static int getRotationDegrees(String path) {
        try {
            // Without the tag, ORIENTATION_NORMAL is used and gives 0. Mirrored and transposed
            // orientations also give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A missing or unreadable file counts as upright.
            return 0;
        }
    }
}
