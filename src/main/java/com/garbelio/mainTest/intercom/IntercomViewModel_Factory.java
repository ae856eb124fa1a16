/*
 * Builds IntercomViewModel objects from a SocketIOReceive and a SocketIOSend. The stored providers
 * are read on each get, and their results go to the static newInstance, which calls the view model
 * constructor. That constructor is reached through the binding declared in
 * IntercomViewModel_HiltModules.
 */
package com.garbelio.mainTest.intercom;

import com.garbelio.mainTest.domain.useCase.SocketIOReceive;
import com.garbelio.mainTest.domain.useCase.SocketIOSend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntercomViewModel_Factory implements Factory<IntercomViewModel> {
  private final Provider<SocketIOReceive> socketIOReceiveProvider;

  private final Provider<SocketIOSend> socketIOSendProvider;

  public IntercomViewModel_Factory(Provider<SocketIOReceive> socketIOReceiveProvider,
      Provider<SocketIOSend> socketIOSendProvider) {
    this.socketIOReceiveProvider = socketIOReceiveProvider;
    this.socketIOSendProvider = socketIOSendProvider;
  }

  @Override
  public IntercomViewModel get() {
    // Each call asks both providers for fresh values, receive first. With the use case factories
    // above, those values are new objects unless the providers are wrapped in a cache.
    return newInstance(socketIOReceiveProvider.get(), socketIOSendProvider.get());
  }

  public static IntercomViewModel_Factory create(
      Provider<SocketIOReceive> socketIOReceiveProvider,
      Provider<SocketIOSend> socketIOSendProvider) {
    return new IntercomViewModel_Factory(socketIOReceiveProvider, socketIOSendProvider);
  }

  /**
   * The argument order here must match the IntercomViewModel constructor: the receive use case
   * first, then the send use case.
   */
  public static IntercomViewModel newInstance(SocketIOReceive socketIOReceive,
      SocketIOSend socketIOSend) {
    return new IntercomViewModel(socketIOReceive, socketIOSend);
  }
}
