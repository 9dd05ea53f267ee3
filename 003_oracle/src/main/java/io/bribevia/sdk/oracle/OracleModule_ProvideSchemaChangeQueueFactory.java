package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Provider;

public final class OracleModule_ProvideSchemaChangeQueueFactory implements Factory<SchemaChangeQueue> {
  private final Provider<ChangeReactor> changeReactorProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public OracleModule_ProvideSchemaChangeQueueFactory(Provider<ChangeReactor> changeReactorProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.changeReactorProvider = changeReactorProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public SchemaChangeQueue get() {
    return provideInstance(changeReactorProvider, executorManagerProvider);
  }

  public static SchemaChangeQueue provideInstance(Provider<ChangeReactor> changeReactorProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // The reactor is resolved before the executor manager, and both are fetched on every call
    // because this factory caches nothing.
    return proxyProvideSchemaChangeQueue(changeReactorProvider.get(), executorManagerProvider.get());
  }

  public static OracleModule_ProvideSchemaChangeQueueFactory create(
      Provider<ChangeReactor> changeReactorProvider, Provider<ExecutorManager> executorManagerProvider) {
    return new OracleModule_ProvideSchemaChangeQueueFactory(changeReactorProvider, executorManagerProvider);
  }

  public static SchemaChangeQueue proxyProvideSchemaChangeQueue(ChangeReactor changeReactor,
      ExecutorManager executorManager) {
    return Preconditions.checkNotNull(OracleModule.provideSchemaChangeQueue(changeReactor, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
