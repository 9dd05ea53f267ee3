/*
 * Assembles an OracleChangeRegistrar from three injected dependencies: an OracleChangeSource, an
 * OracleChangeWriter and an ExecutorManager. get() delegates to provideInstance, which resolves
 * each provider and passes the results to DomainObjectModule.provideOracleChangeRegistrar.
 * create() and the constructor only store the providers. No result is cached, so each get()
 * repeats the whole resolution.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideOracleChangeRegistrarFactory
        implements Factory<OracleChangeRegistrar> {
    private final Provider<OracleChangeSource> sourceProvider;

    /**
     * Provider for the OracleChangeWriter passed as the second argument of the module method.
     */
    private final Provider<OracleChangeWriter> ocwProvider;

    private final Provider<ExecutorManager> executorManagerProvider;

    public DomainObjectModule_ProvideOracleChangeRegistrarFactory(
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
        // Java evaluates arguments left to right, so the source is resolved first, then the
        // writer, then the executor manager; if an earlier provider throws, the later ones are not
        // called.
        return proxyProvideOracleChangeRegistrar(sourceProvider.get(), ocwProvider.get(), executorManagerProvider.get());
    }

    public static DomainObjectModule_ProvideOracleChangeRegistrarFactory create(
            Provider<OracleChangeSource> sourceProvider,
            Provider<OracleChangeWriter> ocwProvider,
            Provider<ExecutorManager> executorManagerProvider) {
        return new DomainObjectModule_ProvideOracleChangeRegistrarFactory(sourceProvider, ocwProvider, executorManagerProvider);
    }

    public static OracleChangeRegistrar proxyProvideOracleChangeRegistrar(
            OracleChangeSource source,
            OracleChangeWriter ocw,
            ExecutorManager executorManager) {
        // Rejects a null registrar with a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                DomainObjectModule.provideOracleChangeRegistrar(source, ocw, executorManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
