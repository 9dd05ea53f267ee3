package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Provider;

public final class OracleModule_ProvideOracleChangeWriterFactory implements Factory<OracleChangeWriter> {
  private final Provider<SchemaChangeQueue> changeQueueProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public OracleModule_ProvideOracleChangeWriterFactory(Provider<SchemaChangeQueue> changeQueueProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.changeQueueProvider = changeQueueProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public OracleChangeWriter get() {
    return provideInstance(changeQueueProvider, executorManagerProvider);
  }

  public static OracleChangeWriter provideInstance(Provider<SchemaChangeQueue> changeQueueProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // The queue provider is called before the executor provider, and since nothing is cached,
    // every call resolves both again.
    return proxyProvideOracleChangeWriter(changeQueueProvider.get(), executorManagerProvider.get());
  }

  public static OracleModule_ProvideOracleChangeWriterFactory create(
      Provider<SchemaChangeQueue> changeQueueProvider, Provider<ExecutorManager> executorManagerProvider) {
    return new OracleModule_ProvideOracleChangeWriterFactory(changeQueueProvider, executorManagerProvider);
  }

  public static OracleChangeWriter proxyProvideOracleChangeWriter(SchemaChangeQueue changeQueue,
      ExecutorManager executorManager) {
    return Preconditions.checkNotNull(OracleModule.provideOracleChangeWriter(changeQueue, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
