/*
 * Repository of Group that adds getIdsIncludingSubgroups, which takes any number of ids and
 * returns a List of Long, and getAll, which emits a Collection of Group through rx.Observable.
 */
package com.telmera.reportsmodule.repository;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.Repository;
import com.telmera.reportsmodule.core.model.Group;

import java.util.List;

import rx.Observable;

public interface GroupRepository extends Repository<Group> {

    List<Long> getIdsIncludingSubgroups(Long... id);

    Observable<Collection<Group>> getAll();
}
