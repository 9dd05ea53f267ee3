/*
 * Constructs an OracleChangeRegistrar directly through its constructor, taking an
 * OracleChangeSource, an OracleChangeWriter and an ExecutorManager. get() delegates to
 * provideInstance, which resolves all three providers and passes them in the same order to the
 * constructor. Unlike the module-based factories, no null check is applied, since a constructor
 * call cannot yield null.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;

import javax.inject.Provider;

public final class OracleChangeRegistrar_Factory
        implements Factory<OracleChangeRegistrar> {
    private final Provider<OracleChangeSource> sourceProvider;

    private final Provider<OracleChangeWriter> ocwProvider;

    private final Provider<ExecutorManager> executorManagerProvider;

    public OracleChangeRegistrar_Factory(
            Provider<OracleChangeSource> sourceProvider,
            Provider<OracleChangeWriter> ocwProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        this.sourceProvider = sourceProvider;
        this.ocwProvider = ocwProvider;
        this.executorManagerProvider = executorManagerProvider;
    }

    @Override
    public OracleChangeRegistrar get() {
        return provideInstance(this.sourceProvider, this.ocwProvider, this.executorManagerProvider);
    }

    public static OracleChangeRegistrar provideInstance(
            Provider<OracleChangeSource> sourceProvider,
            Provider<OracleChangeWriter> ocwProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        // Each call creates a new registrar; providers are resolved source first, then writer,
        // then executor manager.
        return new OracleChangeRegistrar(sourceProvider.get(), ocwProvider.get(), executorManagerProvider.get());
    }

    public static OracleChangeRegistrar_Factory create(
            Provider<OracleChangeSource> sourceProvider,
            Provider<OracleChangeWriter> ocwProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        return new OracleChangeRegistrar_Factory(sourceProvider, ocwProvider, executorManagerProvider);
    }

    public static OracleChangeRegistrar newOracleChangeRegistrar(
            OracleChangeSource source,
            OracleChangeWriter ocw,
            ExecutorManager executorManager) {
        // For callers that already hold the three dependencies and need no provider lookups.
        return new OracleChangeRegistrar(source, ocw, executorManager);
    }
}
