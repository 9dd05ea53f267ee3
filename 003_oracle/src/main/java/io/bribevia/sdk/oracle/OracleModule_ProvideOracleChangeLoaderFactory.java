/*
 * Yields an OracleChangeLoader through OracleModule.provideOracleChangeLoader, given the
 * OracleChangeRegistrar resolved from the stored provider. get() and provideInstance resolve the
 * registrar anew on each call, while proxyProvideOracleChangeLoader accepts one already resolved.
 * Construction via create() or the constructor only records the provider.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OracleModule_ProvideOracleChangeLoaderFactory
        implements Factory<OracleChangeLoader> {
    private final Provider<OracleChangeRegistrar> registrarProvider;

    public OracleModule_ProvideOracleChangeLoaderFactory(
            Provider<OracleChangeRegistrar> registrarProvider) {
        this.registrarProvider = registrarProvider;
    }

    @Override
    public OracleChangeLoader get() {
        return provideInstance(this.registrarProvider);
    }

    public static OracleChangeLoader provideInstance(
            Provider<OracleChangeRegistrar> registrarProvider) {
        return proxyProvideOracleChangeLoader(registrarProvider.get());
    }

    public static OracleModule_ProvideOracleChangeLoaderFactory create(
            Provider<OracleChangeRegistrar> registrarProvider) {
        return new OracleModule_ProvideOracleChangeLoaderFactory(registrarProvider);
    }

    public static OracleChangeLoader proxyProvideOracleChangeLoader(
            OracleChangeRegistrar registrar) {
        // A null loader from the module method is reported as a NullPointerException rather than
        // passed on.
        return Preconditions.checkNotNull(
                OracleModule.provideOracleChangeLoader(registrar),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
