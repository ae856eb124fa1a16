/*
 * Fills the repository field of a SocketIOConnection that is already built. injectMembers asks the
 * stored provider for a SocketIORepository on each call and passes it to the static
 * injectRepository, which writes the field directly.
 */
package com.garbelio.mainTest.data.services.socketIO;

import com.garbelio.mainTest.data.repository.SocketIORepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketIOConnection_MembersInjector implements MembersInjector<SocketIOConnection> {
  private final Provider<SocketIORepository> repositoryProvider;

  public SocketIOConnection_MembersInjector(Provider<SocketIORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SocketIOConnection> create(
      Provider<SocketIORepository> repositoryProvider) {
    return new SocketIOConnection_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SocketIOConnection instance) {
    // A new provider lookup happens on every injection, so two connections share one
    // SocketIORepository only if the provider returns the same object.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SocketIOConnection instance, SocketIORepository repository) {
    // The direct write requires the repository field to be reachable from this package, so this
    // line stops compiling if the field is made private.
    instance.repository = repository;
  }
}
