/*
 * Declares a Dagger scope annotation: bindings marked with it get one instance per component
 * carrying it.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {}
