/*
 * Supplies AsyncChangeQueue instances to Dagger by pairing a ChangeReactor provider with an
 * ExecutorManager provider. get() and provideInstance pull one value from each provider on every
 * call and construct a new queue, so whether callers share one queue depends on how those
 * providers are scoped. create only stores the providers; newAsyncChangeQueue skips providers for
 * callers already holding both dependencies.
 */
package io.bribevia.sdk.changes;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;

import javax.inject.Provider;

public final class AsyncChangeQueue_Factory implements Factory<AsyncChangeQueue> {
  /**
   * Held under this name but typed as a ChangeReactor provider; its value is the constructor's
   * first argument.
   */
  private final Provider<ChangeReactor> domainLoaderProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public AsyncChangeQueue_Factory(Provider<ChangeReactor> domainLoaderProvider, Provider<ExecutorManager> executorManagerProvider) {
    this.domainLoaderProvider = domainLoaderProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public AsyncChangeQueue get() {
    return provideInstance(domainLoaderProvider, executorManagerProvider);
  }

  public static AsyncChangeQueue provideInstance(Provider<ChangeReactor> domainLoaderProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new AsyncChangeQueue(domainLoaderProvider.get(), executorManagerProvider.get());
  }

  public static AsyncChangeQueue_Factory create(Provider<ChangeReactor> domainLoaderProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new AsyncChangeQueue_Factory(domainLoaderProvider, executorManagerProvider);
  }

  public static AsyncChangeQueue newAsyncChangeQueue(ChangeReactor domainLoader,
      ExecutorManager executorManager) {
    return new AsyncChangeQueue(domainLoader, executorManager);
  }
}
