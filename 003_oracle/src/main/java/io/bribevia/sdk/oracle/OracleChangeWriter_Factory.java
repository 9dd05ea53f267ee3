/*
 * Creates OracleChangeWriter instances by invoking its constructor with a SchemaChangeQueue and an
 * ExecutorManager taken from injected providers. get() and provideInstance build a new writer on
 * every call, while newOracleChangeWriter skips the providers and uses values the caller passes
 * in. The class keeps only the two providers and never stores a writer.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Provider;

public final class OracleChangeWriter_Factory implements Factory<OracleChangeWriter> {
    private final Provider<SchemaChangeQueue> changeQueueProvider;

    private final Provider<ExecutorManager> executorManagerProvider;

    public OracleChangeWriter_Factory(
            Provider<SchemaChangeQueue> changeQueueProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        this.changeQueueProvider = changeQueueProvider;
        this.executorManagerProvider = executorManagerProvider;
    }

    @Override
    public OracleChangeWriter get() {
        return provideInstance(this.changeQueueProvider, this.executorManagerProvider);
    }

    public static OracleChangeWriter provideInstance(
            Provider<SchemaChangeQueue> changeQueueProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        // The queue provider is asked before the executor manager provider; if it throws, the
        // second is not called.
        return new OracleChangeWriter(changeQueueProvider.get(), executorManagerProvider.get());
    }

    public static OracleChangeWriter_Factory create(
            Provider<SchemaChangeQueue> changeQueueProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        return new OracleChangeWriter_Factory(changeQueueProvider, executorManagerProvider);
    }

    public static OracleChangeWriter newOracleChangeWriter(
            SchemaChangeQueue changeQueue,
            ExecutorManager executorManager) {
        return new OracleChangeWriter(changeQueue, executorManager);
    }
}
