/*
 * Builds SocketIOReceive objects from a SocketIORepository. The stored provider is read on each
 * get, and its result goes to the static newInstance, which calls the SocketIOReceive constructor,
 * so every get returns a new object.
 */
package com.garbelio.mainTest.domain.useCase;

import com.garbelio.mainTest.data.repository.SocketIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketIOReceive_Factory implements Factory<SocketIOReceive> {
  private final Provider<SocketIORepository> socketIORepositoryProvider;

  public SocketIOReceive_Factory(Provider<SocketIORepository> socketIORepositoryProvider) {
    this.socketIORepositoryProvider = socketIORepositoryProvider;
  }

  @Override
  public SocketIOReceive get() {
    // The provider is asked again on every call. A receiver and a sender built from the same
    // provider share one repository only if the provider returns the same object.
    return newInstance(socketIORepositoryProvider.get());
  }

  public static SocketIOReceive_Factory create(
      Provider<SocketIORepository> socketIORepositoryProvider) {
    return new SocketIOReceive_Factory(socketIORepositoryProvider);
  }

  public static SocketIOReceive newInstance(SocketIORepository socketIORepository) {
    return new SocketIOReceive(socketIORepository);
  }
}
