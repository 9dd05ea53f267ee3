/*
 * Builds an OracleDomainQuery by passing the Config from its provider straight to the constructor.
 * A fresh query object is created on every get(), and the Config is read each time.
 * newOracleDomainQuery takes a Config that is already resolved.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OracleDomainQuery_Factory
        implements Factory<OracleDomainQuery> {
    private final Provider<Config> oracleConfigProvider;

    public OracleDomainQuery_Factory(Provider<Config> oracleConfigProvider) {
        this.oracleConfigProvider = oracleConfigProvider;
    }

    @Override
    public OracleDomainQuery get() {
        return provideInstance(oracleConfigProvider);
    }

    public static OracleDomainQuery provideInstance(Provider<Config> oracleConfigProvider) {
        return new OracleDomainQuery(oracleConfigProvider.get());
    }

    public static OracleDomainQuery_Factory create(Provider<Config> oracleConfigProvider) {
        return new OracleDomainQuery_Factory(oracleConfigProvider);
    }

    public static OracleDomainQuery newOracleDomainQuery(Config oracleConfig) {
        return new OracleDomainQuery(oracleConfig);
    }
}
