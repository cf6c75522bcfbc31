package com.briratro.presentation.mobile.android.sprite.ui.presentation

/**
 * Presentation layer interface
 */
interface Presentable
