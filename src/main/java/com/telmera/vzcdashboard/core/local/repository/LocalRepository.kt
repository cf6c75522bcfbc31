package com.telmera.vzcdashboard.core.local.repository

import io.reactivex.Maybe

interface LocalRepository<I, R> {

    fun insert(type: List<I>): Maybe<List<Long>>

    fun getAll(): Maybe<List<R>>

    fun getById(id: Long): Maybe<R>

    fun deleteAll()

}
