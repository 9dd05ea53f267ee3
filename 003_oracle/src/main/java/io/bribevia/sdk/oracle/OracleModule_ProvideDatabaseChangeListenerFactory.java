/*
 * Builds an OracleChangeWriter on each get() by resolving a LoadingStream and an ExecutorManager
 * from their providers, passing them to OracleModule.provideDatabaseChangeListener, and rejecting
 * a null result.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;

import javax.inject.Provider;

public final class OracleModule_ProvideDatabaseChangeListenerFactory implements Factory<OracleChangeWriter> {
	private final Provider<LoadingStream> streamProvider;
	private final Provider<ExecutorManager> executorManagerProvider;
	
	public OracleModule_ProvideDatabaseChangeListenerFactory(Provider<LoadingStream> streamProvider, Provider<ExecutorManager> executorManagerProvider) {
		this.streamProvider = streamProvider;
		this.executorManagerProvider = executorManagerProvider;
	}
	
	@Override
	public OracleChangeWriter get() {
		// Nothing is cached here, so whether callers share one writer depends on the providers and
		// any scoping around this factory.
		return provideInstance(this.streamProvider, this.executorManagerProvider);
	}
	
	public static OracleChangeWriter provideInstance(Provider<LoadingStream> streamProvider, Provider<ExecutorManager> executorManagerProvider) {
		// Both providers are resolved on every call, the stream first and then the executor
		// manager.
		return proxyProvideDatabaseChangeListener(streamProvider.get(), executorManagerProvider.get());
	}
	
	/**
	 * Only stores the providers; no dependency is resolved until get() is called.
	 */
	public static OracleModule_ProvideDatabaseChangeListenerFactory create(Provider<LoadingStream> streamProvider, Provider<ExecutorManager> executorManagerProvider) {
		return new OracleModule_ProvideDatabaseChangeListenerFactory(streamProvider, executorManagerProvider);
	}
	
	public static OracleChangeWriter proxyProvideDatabaseChangeListener(LoadingStream stream, ExecutorManager executorManager) {
		// A null from the module method raises an exception with this message instead of being
		// handed to the caller.
		return Preconditions.checkNotNull(OracleModule.provideDatabaseChangeListener(stream, executorManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
