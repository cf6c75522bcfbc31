package com.telmera.vzcdashboard.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical centre line from one angle to another. The outgoing half
 * (scaleDown) shrinks the view a little as it turns away; the incoming half grows it back.
 */
public class FlipAnimation extends Animation {

	private static final float MIN_SCALE = 0.75f;

	private final float fromDegrees;
	private final float toDegrees;
	private final boolean scaleDown;
	private final float centerX;
	private final float centerY;
	private Camera camera;

	public FlipAnimation(float fromDegrees, float toDegrees, boolean scaleDown, float centerY,
			AnimationFactory.FlipDirection direction, int width) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.scaleDown = scaleDown;
		this.centerX = width / 2.0f;
		this.centerY = centerY;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
		float progress = scaleDown ? interpolatedTime : 1 - interpolatedTime;
		float scale = 1 - (1 - MIN_SCALE) * progress;
		matrix.preScale(scale, scale, centerX, centerY);
	}
}
