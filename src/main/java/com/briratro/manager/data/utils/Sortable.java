package com.briratro.manager.data.utils;

import de.greenrobot.dao.Property;

/**
 * Implemented by repositories whose list queries are ordered by greenDAO properties.
 */
public interface Sortable {

    Property[] getSortingKeys();
}
