/*
 * Builds SendSocketData objects from a SocketRepository. The stored provider is read on each get,
 * and its result goes to the static newInstance, which calls the SendSocketData constructor, so
 * every get returns a new object.
 */
package com.garbelio.mainTest.domain.useCase;

import com.garbelio.mainTest.data.repository.SocketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSocketData_Factory implements Factory<SendSocketData> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SendSocketData_Factory(Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public SendSocketData get() {
    // The provider is asked again on every call, so instances share a repository only when the
    // provider returns the same one.
    return newInstance(socketRepositoryProvider.get());
  }

  public static SendSocketData_Factory create(Provider<SocketRepository> socketRepositoryProvider) {
    return new SendSocketData_Factory(socketRepositoryProvider);
  }

  public static SendSocketData newInstance(SocketRepository socketRepository) {
    return new SendSocketData(socketRepository);
  }
}
