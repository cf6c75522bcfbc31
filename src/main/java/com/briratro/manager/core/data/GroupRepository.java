/*
 * Group storage contract that adds, to the base repository operations, an id lookup that expands
 * to subgroups and a reactive stream of all groups.
 */
package com.briratro.manager.core.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Group;

import java.util.List;

import rx.Observable;

public interface GroupRepository extends Repository<Group> {

    List<Long> getIdsIncludingSubgroups(Long... groupIds);

    Observable<Collection<Group>> getAll();
}
