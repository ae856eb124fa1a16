/*
 * Registers MainViewModel in Hilt's ViewModel maps. BindsModule puts the injected instance under
 * its class key, and KeyModule adds the same key to the key set Hilt consults.
 */
package com.garbelio.mainTest.presenter.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
