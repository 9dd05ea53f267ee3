/*
 * Builds AWSLoadingStream instances for injection by pulling an AsyncWorkQueue and an
 * ExecutorManager from providers and passing them to the AWSLoadingStream constructor. get()
 * delegates to the static provideInstance. create() wraps two providers in a new factory.
 * newAWSLoadingStream builds from ready-made values without going through providers.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;

import javax.inject.Provider;

public final class AWSLoadingStream_Factory implements Factory<AWSLoadingStream> {
  private final Provider<AsyncWorkQueue> transferProxyProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSLoadingStream_Factory(Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.transferProxyProvider = transferProxyProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public AWSLoadingStream get() {
    return provideInstance(transferProxyProvider, executorManagerProvider);
  }

  public static AWSLoadingStream provideInstance(
      Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // Both providers are queried on every call, queue first and then executor manager, so whether
    // two results share those objects depends on how the providers are scoped.
    return new AWSLoadingStream(transferProxyProvider.get(), executorManagerProvider.get());
  }

  public static AWSLoadingStream_Factory create(
      Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new AWSLoadingStream_Factory(transferProxyProvider, executorManagerProvider);
  }

  public static AWSLoadingStream newAWSLoadingStream(AsyncWorkQueue transferProxy,
      ExecutorManager executorManager) {
    return new AWSLoadingStream(transferProxy, executorManager);
  }
}
