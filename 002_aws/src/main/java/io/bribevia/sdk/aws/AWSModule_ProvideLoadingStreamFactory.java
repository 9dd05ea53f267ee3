/*
 * Supplies the LoadingStream type by fetching an AsyncWorkQueue and an ExecutorManager and passing
 * them to AWSModule.provideLoadingStream. It takes the same two inputs as the AWSLoadingStream
 * factory, but it leaves the choice of object to the module method instead of calling a
 * constructor. get() goes through provideInstance and then proxyProvideLoadingStream, where the
 * result is checked for null.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;

import javax.inject.Provider;

public final class AWSModule_ProvideLoadingStreamFactory implements Factory<LoadingStream> {
  private final Provider<AsyncWorkQueue> transferProxyProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSModule_ProvideLoadingStreamFactory(Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.transferProxyProvider = transferProxyProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public LoadingStream get() {
    return provideInstance(transferProxyProvider, executorManagerProvider);
  }

  public static LoadingStream provideInstance(Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // The queue is resolved before the executor manager, matching the module method's parameter
    // order.
    return proxyProvideLoadingStream(transferProxyProvider.get(), executorManagerProvider.get());
  }

  public static AWSModule_ProvideLoadingStreamFactory create(
      Provider<AsyncWorkQueue> transferProxyProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new AWSModule_ProvideLoadingStreamFactory(transferProxyProvider, executorManagerProvider);
  }

  public static LoadingStream proxyProvideLoadingStream(AsyncWorkQueue transferProxy,
      ExecutorManager executorManager) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(AWSModule.provideLoadingStream(transferProxy, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
