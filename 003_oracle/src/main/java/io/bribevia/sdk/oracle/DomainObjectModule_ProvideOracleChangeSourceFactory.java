/*
 * Produces an OracleChangeSource by fetching a Config from its provider and passing it to
 * DomainObjectModule.provideOracleChangeSource. Each get() repeats both steps because this class
 * holds only the provider, not a built source.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideOracleChangeSourceFactory
        implements Factory<OracleChangeSource> {
    private final Provider<Config> oracleConfigProvider;

    public DomainObjectModule_ProvideOracleChangeSourceFactory(Provider<Config> oracleConfigProvider) {
        this.oracleConfigProvider = oracleConfigProvider;
    }

    @Override
    public OracleChangeSource get() {
        return provideInstance(this.oracleConfigProvider);
    }

    public static OracleChangeSource provideInstance(Provider<Config> oracleConfigProvider) {
        return proxyProvideOracleChangeSource(oracleConfigProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it performs no resolution, so the Config
     * is first read on get().
     */
    public static DomainObjectModule_ProvideOracleChangeSourceFactory create(
            Provider<Config> oracleConfigProvider) {
        return new DomainObjectModule_ProvideOracleChangeSourceFactory(oracleConfigProvider);
    }

    public static OracleChangeSource proxyProvideOracleChangeSource(Config oracleConfig) {
        // Fails with NullPointerException if the module method yields null.
        return Preconditions.checkNotNull(
                DomainObjectModule.provideOracleChangeSource(oracleConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
