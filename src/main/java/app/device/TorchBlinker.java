/*
 * Blinks the device torch on a worker thread through the camera2 CameraManager. It switches the
 * first listed camera on for onDurationMs and off for offDurationMs until another thread sets
 * stopRequested. The torch is only switched from API 23; on API 21 and 22 the loop only sleeps.
 */
package app.device;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TorchBlinker implements  Runnable {

    public volatile boolean stopRequested = false;
    public volatile boolean running = false;
    public volatile double onDurationMs = 80;
    public volatile double offDurationMs = 80;
    Context context;

    public TorchBlinker(Context context) {
        this.context=context;
    }

    @Override
    public void run()
    {
        if (!this.running) {
            this.stopRequested = false;
            this.running = true;
            // "camera" is the value of Context.CAMERA_SERVICE.
            CameraManager cameraManager = (CameraManager) this.context.getSystemService("camera");
            while (!this.stopRequested) {
                try {
                    if (this.onDurationMs > 0.0D) {
                        try {
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            // An empty id list throws ArrayIndexOutOfBoundsException, a
                            // RuntimeException, which ends the loop through the handler below.
                            String cameraId = cameraManager.getCameraIdList()[0];
                            if (currentapiVersion >= Build.VERSION_CODES.M) {
                                cameraManager.setTorchMode(cameraId, true);
                            }
                        } catch (CameraAccessException e) {

                        }
                        // A CameraAccessException is ignored and the phase still sleeps; a value
                        // of 80.6 rounds to 81 ms.
                        Thread.sleep(Math.round(this.onDurationMs));
                    }
                    if (this.offDurationMs > 0.0D) {
                        try {
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            String cameraId = cameraManager.getCameraIdList()[0];
                            if (currentapiVersion >= Build.VERSION_CODES.M)
                                cameraManager.setTorchMode(cameraId, false);
                        } catch (CameraAccessException e) {


                        }
                        Thread.sleep(Math.round(this.offDurationMs));
                    }
                } catch (InterruptedException e) {

                } catch (RuntimeException e) {
                    // Any other runtime failure stops the loop, while an interrupt is ignored and
                    // the loop goes on.
                    this.stopRequested = true;

                }

            }
            // Resetting both flags lets the same instance be run again.
            this.running = false;
            this.stopRequested = false;
        }
    }
}
