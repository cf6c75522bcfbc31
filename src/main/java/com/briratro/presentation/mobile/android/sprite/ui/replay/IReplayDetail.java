/*
 * Empty view type that ReplayDetailController holds; it declares no callbacks.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

public interface IReplayDetail {
}
