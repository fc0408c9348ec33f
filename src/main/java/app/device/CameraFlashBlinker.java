/*
 * Blinks the camera flash as a torch on a worker thread through the legacy Camera API, switching
 * between an on and an off parameter set for onDurationMs and offDurationMs each cycle. Another
 * thread stops it by setting stopRequested. run then turns the flash off, releases the camera and
 * resets its flags, so the same instance can run again.
 */
package app.device;

import android.hardware.Camera;

public class CameraFlashBlinker implements Runnable{
private static CameraFlashBlinker instance;
/**
 * Creates the shared instance on the first call and returns that same instance afterwards.
 */
public static CameraFlashBlinker getInstance()
    {
        if(instance != null)
            return instance;

        instance = new CameraFlashBlinker();

        return instance;
    }
    public volatile boolean stopRequested = false;
    public volatile boolean running = false;
    Camera.Parameters torchOnParameters, torchOffParameters;
    Camera camera;

    public volatile double onDurationMs = 40;
    public volatile double offDurationMs = 40;
    public volatile String errorMessage = "";

    public void run()
    {
        // A second run while one is active returns at once without touching the camera.
        if(running) return;

        stopRequested = false;
        running = true;

        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                torchOnParameters = camera.getParameters();
                torchOffParameters = camera.getParameters();
            }
            torchOnParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            torchOffParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        catch (Exception E)
        {
            // If opening or parameter setup fails, the first camera call in the loop throws, which
            // sets stopRequested and errorMessage, so run ends after one pass.
            E.printStackTrace();
        }


        while(true)
        {
            if(stopRequested)
            {
                break;
            }
            try {
                // Durations are rounded to whole milliseconds, so 40.4 sleeps 40; a phase whose
                // value is zero or less is skipped, and with both at zero the loop never sleeps.
                if(onDurationMs > 0) {

                    camera.setParameters(torchOnParameters);
                    camera.startPreview();
                    Thread.sleep(Math.round(onDurationMs));
                }

                if(offDurationMs > 0) {
                    camera.setParameters(torchOffParameters);
                    camera.stopPreview();
                    Thread.sleep(Math.round(offDurationMs));
                }
            }
            catch(InterruptedException e)
            {
            }
            catch(RuntimeException e)
            {
                stopRequested = true;
                errorMessage = "Error setting camera flash status. Your device may be unsupported.";
            }
        }

        try {
            camera.setParameters(torchOffParameters);
            camera.release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        running = false;
        stopRequested = false;
    }
}
