/*
 * Builds an OracleChangeLoader by calling its constructor directly with a registrar resolved from
 * the injected provider, rather than going through a module method. Each get() constructs a new
 * loader and re-resolves the registrar. newOracleChangeLoader does the same from a registrar
 * already in hand.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OracleChangeLoader_Factory implements Factory<OracleChangeLoader> {
    private final Provider<OracleChangeRegistrar> registrarProvider;

    public OracleChangeLoader_Factory(Provider<OracleChangeRegistrar> registrarProvider) {
        this.registrarProvider = registrarProvider;
    }

    @Override
    public OracleChangeLoader get() {
        return provideInstance(this.registrarProvider);
    }

    public static OracleChangeLoader provideInstance(
            Provider<OracleChangeRegistrar> registrarProvider) {
        return new OracleChangeLoader(registrarProvider.get());
    }

    public static OracleChangeLoader_Factory create(
            Provider<OracleChangeRegistrar> registrarProvider) {
        return new OracleChangeLoader_Factory(registrarProvider);
    }

    public static OracleChangeLoader newOracleChangeLoader(OracleChangeRegistrar registrar) {
        return new OracleChangeLoader(registrar);
    }
}
