package com.telmera.reportsmodule.di;

import javax.inject.Scope;

/**
 * Represents the scope of a specific activity to be used by Dagger
 */
@Scope
public @interface ActivityScope {
}
