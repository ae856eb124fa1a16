/*
 * Registers MusicViewModel with Hilt. BindsModule enters the injected instance into the ViewModel
 * map under its class key, and KeyModule enters the same key into the key set.
 */
package com.garbelio.mainTest.presenter.viewModels.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(MusicViewModel.class)
    public abstract ViewModel binds(MusicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(MusicViewModel.class)
    public static boolean provide() {
      // The boolean carries no meaning of its own; only the key entry matters, and the value is
      // always true.
      return true;
    }
  }
}
