package com.telmera.vzcdashboard.core.mapper

/**
 * List mapper whose input list, and declared output, may be null.
 */
interface NullableInputListMapper<I, O> : Mapper<List<I>?, List<O>?>
