/*
 * Dagger members injector that fills FragmentGroupTree's uiShareData field. injectMembers asks the
 * provider for a value on each call, and the static helper writes the field directly. This works
 * because the field is protected and the helper is in the same package.
 */
package com.telmera.reportsmodule.ui.group;

import com.telmera.reportsmodule.ui.UiShareData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOnMethodArguments")
public final class FragmentGroupTree_MembersInjector implements MembersInjector<FragmentGroupTree> {
  private final Provider<UiShareData> uiShareDataProvider;

  public FragmentGroupTree_MembersInjector(Provider<UiShareData> uiShareDataProvider) {
    this.uiShareDataProvider = uiShareDataProvider;
  }

  public static MembersInjector<FragmentGroupTree> create(
      Provider<UiShareData> uiShareDataProvider) {
    return new FragmentGroupTree_MembersInjector(uiShareDataProvider);
  }

  @Override
  public void injectMembers(FragmentGroupTree instance) {
    injectUiShareData(instance, uiShareDataProvider.get());
  }

  public static void injectUiShareData(FragmentGroupTree instance, UiShareData uiShareData) {
    instance.uiShareData = uiShareData;
  }
}
