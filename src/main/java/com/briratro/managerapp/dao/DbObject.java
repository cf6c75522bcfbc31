package com.briratro.managerapp.dao;

/**
 * Marker that every greenDAO entity of this schema implements, so repositories, collections and
 * transformers can be bound to database rows.
 */
public interface DbObject {
}
