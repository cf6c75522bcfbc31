/*
 * Empty marker interface that the view contracts below extend.
 */
package com.briratro.presentation.mobile.android.sprite.ui.view

interface BaseView
