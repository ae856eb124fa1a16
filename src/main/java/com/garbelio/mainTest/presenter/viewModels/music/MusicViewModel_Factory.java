/*
 * Creates MusicViewModel through its no-argument constructor, since it needs no dependencies;
 * create returns one shared factory.
 */
package com.garbelio.mainTest.presenter.viewModels.music;

import dagger.internal.Factory;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  @Override
  public MusicViewModel get() {
    return newInstance();
  }

  public static MusicViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MusicViewModel newInstance() {
    return new MusicViewModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final MusicViewModel_Factory INSTANCE = new MusicViewModel_Factory();
  }
}
