/*
 * Maps each element in order with the wrapped mapper; a null input gives an empty list, so this
 * result is never null.
 */
package com.telmera.vzcdashboard.core.mapper

class NullableInputListMapperImpl<I, O>(
    private val mapper: Mapper<I, O>
) : NullableInputListMapper<I, O> {

    override fun map(input: List<I>?): List<O> = input?.map(mapper::map) ?: emptyList()
}
