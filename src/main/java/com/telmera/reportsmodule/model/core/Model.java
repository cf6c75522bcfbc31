package com.telmera.reportsmodule.model.core;

import com.telmera.reportsmodule.utility.Validatable;

/**
 * Core model interface.
 */
public interface Model extends Validatable {
}
