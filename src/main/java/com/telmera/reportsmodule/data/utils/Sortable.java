package com.telmera.reportsmodule.data.utils;

import de.greenrobot.dao.Property;

/**
 * Interfaces to be implmented by Model class in order to apply sort property based on any column name correctly
 */
public interface Sortable {

    /**
     * Each implementing model lists the greenDAO properties that sorting may use.
     */
    Property[] getSortingKeys();
}
