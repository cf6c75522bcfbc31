package com.telmera.vzcdashboard.core.mapper

interface Mapper<I, O> {
    fun map(input: I): O
}
