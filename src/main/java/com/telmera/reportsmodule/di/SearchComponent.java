/*
 * Subcomponent with SearchableModule installed. It declares no provision methods or injection
 * targets of its own.
 */
package com.telmera.reportsmodule.di;

import dagger.Subcomponent;

@Subcomponent(modules = SearchableModule.class)
public interface SearchComponent {
}
