/*
 * Marker for stored domain types that adds nothing beyond what it inherits from Validatable.
 */
package com.briratro.manager.core.model;

import com.briratro.manager.core.utils.Validatable;

public interface Model extends Validatable {
}
