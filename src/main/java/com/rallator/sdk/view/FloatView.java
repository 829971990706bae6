/*
 * Float control placed on the game activity's content frame: show attaches it once and makes it
 * visible, hide only sets it GONE, and destroy detaches it. Its close button asks XDSdk to close
 * it and then arms shake.
 */
package com.rallator.sdk.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;

/**
 * The SDK's small float view over the game activity's window. Its close control closes it and
 * arms shake, so that a shake brings it back.
 */
public class FloatView {
	private final Activity activity;
	private final View view;

	public FloatView(Activity activity) {
		this.activity = activity;
		// Inflated without a parent; show supplies the layout params when it attaches the view.
		view = activity.getLayoutInflater().inflate(R.layout.xdsy_widget_float_view, null);
		view.findViewById(R.id.xdsy_float_close).setOnClickListener(v -> {
			XDSdk.getInstance(activity).closeFloatView();
			XDSdk.isShake = true;
		});
	}

	public void show() {
		// Adding a view that already has a parent throws, so repeated show calls only change its
		// visibility.
		if (view.getParent() == null) {
			ViewGroup content = activity.findViewById(android.R.id.content);
			content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
		}
		view.setVisibility(View.VISIBLE);
	}

	public void hide() {
		view.setVisibility(View.GONE);
	}

	public void destroy() {
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
