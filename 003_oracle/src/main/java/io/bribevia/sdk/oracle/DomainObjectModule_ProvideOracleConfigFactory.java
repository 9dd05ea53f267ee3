/*
 * Exposes the Config from DomainObjectModule.provideOracleConfig as a factory. The module method
 * takes no arguments, so one shared stateless factory instance serves every caller.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainObjectModule_ProvideOracleConfigFactory
        implements Factory<Config> {
    /**
     * Held statically because the class has no fields; create() returns this same object each
     * time.
     */
    private static final DomainObjectModule_ProvideOracleConfigFactory INSTANCE = new DomainObjectModule_ProvideOracleConfigFactory();

    @Override
    public Config get() {
        return provideInstance();
    }

    public static Config provideInstance() {
        return proxyProvideOracleConfig();
    }

    public static DomainObjectModule_ProvideOracleConfigFactory create() {
        return INSTANCE;
    }

    public static Config proxyProvideOracleConfig() {
        return Preconditions.checkNotNull(
                DomainObjectModule.provideOracleConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
