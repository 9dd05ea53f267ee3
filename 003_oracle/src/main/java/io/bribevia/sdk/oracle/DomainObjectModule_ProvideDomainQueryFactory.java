/*
 * Builds a DomainQuery by reading a Config from the injected provider and passing it to
 * DomainObjectModule.provideDomainQuery. No instance is cached here, so every get() fetches the
 * Config again and invokes the module method again.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.changes.DomainQuery;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideDomainQueryFactory
        implements Factory<DomainQuery> {
    /**
     * Source of the Config handed to the module method; it is resolved on each get(), not at
     * construction.
     */
    private final Provider<Config> oracleConfigProvider;

    public DomainObjectModule_ProvideDomainQueryFactory(Provider<Config> oracleConfigProvider) {
        this.oracleConfigProvider = oracleConfigProvider;
    }

    @Override
    public DomainQuery get() {
        return provideInstance(this.oracleConfigProvider);
    }

    public static DomainQuery provideInstance(Provider<Config> oracleConfigProvider) {
        return proxyProvideDomainQuery(oracleConfigProvider.get());
    }

    public static DomainObjectModule_ProvideDomainQueryFactory create(Provider<Config> oracleConfigProvider) {
        return new DomainObjectModule_ProvideDomainQueryFactory(oracleConfigProvider);
    }

    /**
     * Throws NullPointerException with the given message when the module method returns null, so
     * callers never receive a null DomainQuery.
     */
    public static DomainQuery proxyProvideDomainQuery(Config oracleConfig) {
        return Preconditions.checkNotNull(
                DomainObjectModule.provideDomainQuery(oracleConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
