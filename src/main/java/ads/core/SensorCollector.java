/*
 * Routes each sensor event by type into containers owned by the caller. Accelerometer and
 * gyroscope readings are appended as copies, while the magnetic-field magnitude and the pressure
 * reading overwrite slot 0 of their arrays, so only the latest value is kept. Other sensor types
 * and accuracy changes are ignored.
 */
package ads.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to accelerometer, gyroscope, magnetometer, and barometer
 * sensors and updates shared state containers accordingly.
 */
public final class SensorCollector implements SensorEventListener {

    public final CopyOnWriteArrayList accelerometerSamples;
    public final CopyOnWriteArrayList gyroscopeSamples;
    public final float[] pressureValues;
    public final float[] magneticMagnitudes;

    public SensorCollector(CopyOnWriteArrayList accelerometerSamples, CopyOnWriteArrayList gyroscopeSamples, float[] pressureValues, float[] magneticMagnitudes) {
        this.accelerometerSamples = accelerometerSamples;
        this.gyroscopeSamples = gyroscopeSamples;
        this.pressureValues = pressureValues;
        this.magneticMagnitudes = magneticMagnitudes;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The literal cases 2, 4 and 6 equal the Android constants TYPE_MAGNETIC_FIELD,
        // TYPE_GYROSCOPE and TYPE_PRESSURE.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloning matters because Android may reuse the values array for later events.
                // Nothing here removes samples from the list.
                accelerometerSamples.add(event.values.clone());
                break;
            case 2:
                float[] field = event.values;
                float x = field[0], y = field[1], z = field[2];
                // Euclidean length of the field vector; for example, x=3, y=4, z=12 gives
                // sqrt(9+16+144)=13.
                magneticMagnitudes[0] = (float) Math.sqrt(x * x + y * y + z * z);
                break;
            case 4:
                gyroscopeSamples.add(event.values.clone());
                break;
            case 6:
                // Only the first value is kept, which for pressure is the reading in hPa.
                pressureValues[0] = event.values[0];
                break;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
