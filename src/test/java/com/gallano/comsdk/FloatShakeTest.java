/*
 * Covers the close-then-shake cycle: closing the float view arms XDSdk.isShake, and a strong
 * enough accelerometer reading then vibrates, disarms shake and shows the view again.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;

import org.junit.Test;

public class FloatShakeTest extends GameTestBase {

	/**
	 * Feeds one accelerometer reading to every registered listener, as a real shake would.
	 */
	private void shake(float x, float y, float z) {
		SensorManager sensors = (SensorManager) game.get().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(new SensorEvent(accelerometer, 0, 0, new float[] {x, y, z}));
	}

	/**
	 * The shadow Vibrator reports whether a vibration is in progress.
	 */
	private boolean vibrated() {
		return shadowOf((Vibrator) game.get().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	@Test
	public void closeThenShakeBringsFloatViewBack() {
		MainActivity activity = startGame();
		login("player1", "secret");
		activity.findViewById(R.id.xdsy_float_close).performClick();
		assertNull(XDSdk.mFloatView);
		assertNull(activity.findViewById(R.id.xdsy_float_close));
		assertTrue(XDSdk.isShake);

		// A reading of 17.5 on the z axis counts as a shake.
		shake(0, 0, 17.5f);
		assertTrue(vibrated());
		assertFalse(XDSdk.isShake);
		assertNotNull(activity.findViewById(R.id.xdsy_float_close));
	}

	@Test
	public void weakShakeOrUnarmedShakeDoesNothing() {
		MainActivity activity = startGame();
		login("player1", "secret");
		activity.findViewById(R.id.xdsy_float_close).performClick();
		// Readings of 16.9 on x and y with 9.8 on z do not count, so the view stays closed.
		shake(16.9f, -16.9f, 9.8f);
		assertFalse(vibrated());
		assertNull(activity.findViewById(R.id.xdsy_float_close));

		// Even a reading of -30 is ignored once shake is disarmed.
		XDSdk.isShake = false;
		shake(-30, 0, 0);
		assertFalse(vibrated());
		assertNull(XDSdk.mFloatView);
	}
}
