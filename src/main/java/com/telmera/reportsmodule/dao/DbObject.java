package com.telmera.reportsmodule.dao;

/**
 * Marker for the greenDAO entities of this module, so repositories and transformers can bound
 * their row type.
 */
public interface DbObject {
}
