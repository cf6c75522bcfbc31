/*
 * Base for list row holders: it binds the annotated view fields on the row view through
 * ButterKnife, and subclasses then fill those views in display.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;

public abstract class BaseViewHolder<T extends Presentable> {

	protected final View itemView;

	public BaseViewHolder(View itemView) {
		ButterKnife.bind(this, itemView);
		this.itemView = itemView;
	}

	public abstract void display(T presentable);

}
