/*
 * Returns all groups from the injected GroupRepository as an Observable. The repository field is
 * filled by injection after construction and is null before that, so build() needs injection to
 * have run first.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.core.model.Group;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupsUseCase {

    @Inject
    GroupRepository groupRepository;

    @Inject
    public GetGroupsUseCase() {}

    public Observable<Collection<Group>> build(){
        return groupRepository.getAll();
    }
}
