/*
 * Runs a two-stage flip between the children of a ViewAnimator: the outgoing view rotates from 0
 * to plus or minus 90 degrees while accelerating, then the incoming view rotates from the opposite
 * 90 back to 0 while decelerating. FlipDirection picks the angles, flipAnimation builds the pair,
 * and flipTransition installs it and advances to the next child.
 */
package com.telmera.vzcdashboard.animation;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ViewAnimator;

public class AnimationFactory {

	/**
	 * Milliseconds per half; the second half is delayed by the same amount, so a full flip lasts
	 * 300 ms.
	 */
	private static final int FLIP_DURATION = 150;

	private static Animation[] flipAnimation(View view, FlipDirection direction, long duration) {
		Animation[] animations = new Animation[2];
		// Both the pivot height and the width passed below come from the outgoing view, so the
		// incoming view is rotated using the outgoing view's size.
		final float centerY = view.getHeight() / 2.0f;

		final Animation firstAnimation = new FlipAnimation(direction.getStartDegreeForFirstView(), direction.getEndDegreeForFirstView(), true, centerY, direction, view.getWidth());
		firstAnimation.setDuration(duration);
		firstAnimation.setFillAfter(true);
		firstAnimation.setInterpolator(new AccelerateInterpolator());

		AnimationSet firstAnimationSet = new AnimationSet(true);
		firstAnimationSet.addAnimation(firstAnimation);

		animations[0] = firstAnimationSet;

		final Animation secondAnimation = new FlipAnimation(direction.getStartDegreeForSecondView(), direction.getEndDegreeForSecondView(), false, centerY, direction, view.getWidth());
		secondAnimation.setDuration(duration);
		secondAnimation.setFillAfter(true);
		secondAnimation.setInterpolator(new DecelerateInterpolator());
		// the second half starts once the first half has finished
		secondAnimation.setStartOffset(duration);

		AnimationSet secondAnimationSet = new AnimationSet(true);
		secondAnimationSet.addAnimation(secondAnimation);

		animations[1] = secondAnimationSet;

		return animations;
	}

	private static void flipTransition(ViewAnimator viewAnimator, FlipDirection direction, long duration) {
		final View view = viewAnimator.getCurrentView();
		int current = viewAnimator.getDisplayedChild();
		// Wraps around to the first child: with three children and child 2 showing, next is (2 +
		// 1) % 3 = 0.
		int next = ((current + 1) % viewAnimator.getChildCount());

		Animation[] anims = flipAnimation(view, direction, duration);
		// The animations have to be in place before setDisplayedChild, which applies them when it
		// swaps the views.
		viewAnimator.setOutAnimation(anims[0]);
		viewAnimator.setInAnimation(anims[1]);

		viewAnimator.setDisplayedChild(next);
	}

	public static void flipTransition(ViewAnimator viewAnimator, FlipDirection direction) {
		flipTransition(viewAnimator, direction, FLIP_DURATION);
	}

	/**
	 * RIGHT_LEFT mirrors LEFT_RIGHT by sign: its first view turns from 0 to -90 and its second
	 * comes in from 90 to 0.
	 */
	public static enum FlipDirection {
		LEFT_RIGHT, RIGHT_LEFT;

		public float getStartDegreeForFirstView() {
			switch (this) {
			case LEFT_RIGHT:
				return 0;
			case RIGHT_LEFT:
				return 0;
			}

			return 0;
		}

		public float getEndDegreeForFirstView() {
			switch (this) {
			case LEFT_RIGHT:
				return 90;
			case RIGHT_LEFT:
				return -90;
			}

			return 0;
		}

		public float getStartDegreeForSecondView() {
			switch (this) {
			case LEFT_RIGHT:
				return -90;
			case RIGHT_LEFT:
				return 90;
			}

			return 0;
		}

		public float getEndDegreeForSecondView() {
			return 0;
		}
	}
}
