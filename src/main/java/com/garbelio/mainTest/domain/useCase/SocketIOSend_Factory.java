/*
 * Builds SocketIOSend objects from a SocketIORepository. The stored provider is read on each get,
 * and its result goes to the static newInstance, which calls the SocketIOSend constructor, so
 * every get returns a new object.
 */
package com.garbelio.mainTest.domain.useCase;

import com.garbelio.mainTest.data.repository.SocketIORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketIOSend_Factory implements Factory<SocketIOSend> {
  private final Provider<SocketIORepository> socketIORepositoryProvider;

  public SocketIOSend_Factory(Provider<SocketIORepository> socketIORepositoryProvider) {
    this.socketIORepositoryProvider = socketIORepositoryProvider;
  }

  @Override
  public SocketIOSend get() {
    // The provider is asked again on every call, so a sender and a receiver share one repository
    // only if the provider returns the same object.
    return newInstance(socketIORepositoryProvider.get());
  }

  public static SocketIOSend_Factory create(Provider<SocketIORepository> socketIORepositoryProvider) {
    return new SocketIOSend_Factory(socketIORepositoryProvider);
  }

  public static SocketIOSend newInstance(SocketIORepository socketIORepository) {
    return new SocketIOSend(socketIORepository);
  }
}
