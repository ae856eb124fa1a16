/*
 * Fills the repository field of a SocketConnection that is already built. injectMembers asks the
 * stored provider for a SocketRepository on each call and passes it to the static
 * injectRepository, which writes the field directly.
 */
package com.garbelio.mainTest.data.services.socket;

import com.garbelio.mainTest.data.repository.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketConnection_MembersInjector implements MembersInjector<SocketConnection> {
  private final Provider<SocketRepository> repositoryProvider;

  public SocketConnection_MembersInjector(Provider<SocketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SocketConnection> create(
      Provider<SocketRepository> repositoryProvider) {
    return new SocketConnection_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SocketConnection instance) {
    // A new provider lookup happens on every injection, so two connections share one repository
    // only if the provider returns the same object.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SocketConnection instance, SocketRepository repository) {
    // The direct write requires the repository field to be reachable from this package, so this
    // line stops compiling if the field is made private.
    instance.repository = repository;
  }
}
