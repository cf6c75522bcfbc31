/*
 * Reads all groups from the local repository on the io scheduler and delivers them on the ui
 * scheduler. Each emitted list is cached, so getGroupList can return the last loaded groups
 * synchronously.
 */
package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.core.local.data.model.Group;
import com.telmera.vzcdashboard.core.local.repository.LocalRepository;
import com.telmera.vzcdashboard.core.remote.data.GroupResponse;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

public class AtvGroupTreeController {
  private final LocalRepository<GroupResponse, Group> repository;
  private final BaseSchedulers schedulers;
  /**
   * Empty until the Maybe from loadGroups is subscribed to and emits; building the Maybe alone
   * loads nothing.
   */
  private List<Group> groupList;

  public AtvGroupTreeController(LocalRepository<GroupResponse, Group> repository, BaseSchedulers schedulers) {
    this.repository = repository;
    this.schedulers = schedulers;
    groupList = new ArrayList<>();
  }

  public Maybe<List<Group>> loadGroups() {
    // The map sits after observeOn, so the cache is written on the ui scheduler; if the Maybe
    // completes empty, the previous list stays.
    return repository.getAll()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .map(groupList -> {
          this.groupList = groupList;
          return groupList;
        });
  }

  public List<Group> getGroupList() {
    return groupList;
  }
}
