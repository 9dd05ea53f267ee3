/*
 * Supplies an ExecutorManager to Dagger by passing an Executor from the injected provider to
 * ExternalExecutorModule.provideExecutorManager. Each get call asks the provider again and keeps
 * no result, and a null from the module method is rejected with the message shown.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExternalExecutorModule_ProvideExecutorManagerFactory implements Factory<ExecutorManager> {
  /**
   * Stored but not called until get runs, so the Executor is resolved on each request rather than
   * at construction.
   */
  private final Provider<Executor> executorProvider;

  public ExternalExecutorModule_ProvideExecutorManagerFactory(Provider<Executor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorManager get() {
    return provideInstance(executorProvider);
  }

  public static ExecutorManager provideInstance(Provider<Executor> executorProvider) {
    return proxyProvideExecutorManager(executorProvider.get());
  }

  public static ExternalExecutorModule_ProvideExecutorManagerFactory create(
      Provider<Executor> executorProvider) {
    return new ExternalExecutorModule_ProvideExecutorManagerFactory(executorProvider);
  }

  public static ExecutorManager proxyProvideExecutorManager(Executor executor) {
    return Preconditions.checkNotNull(ExternalExecutorModule.provideExecutorManager(executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
