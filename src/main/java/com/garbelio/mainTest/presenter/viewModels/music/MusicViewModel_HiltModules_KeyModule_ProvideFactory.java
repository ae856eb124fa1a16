/*
 * Wraps MusicViewModel's key-set entry in a Factory. get boxes the result of provide, provide
 * forwards to the KeyModule method, and create returns a single shared instance.
 */
package com.garbelio.mainTest.presenter.viewModels.music;

import dagger.internal.Factory;

public final class MusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily and only once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
