/*
 * Provides the Oracle change-capture objects as singletons: the merged settings, a
 * ConfigFileSource for registration, a PooledChangeSource, an AsyncChangeQueue over the given
 * ChangeReactor, and the writer, registrar and loader built on them. Because every binding is a
 * singleton, the registrar, writer and loader share one connection and one queue. ChangeReactor
 * and ExecutorManager are taken as inputs and are not provided here.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import dagger.Module;
import dagger.Provides;

import io.bribevia.schema.ChangeSource;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.AsyncChangeQueue;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.PooledChangeSource;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Singleton;

@Module
public class OracleModule {

  /** The oracle settings file on the class path; a system property of the same key overrides it. */
  @Provides
  @Singleton
  public static Config provideOracleConfig() {
    // resolve runs after the merge so that substitutions written in oracle.conf can refer to
    // values given as system properties.
    return ConfigFactory.parseProperties(System.getProperties())
        .withFallback(ConfigFactory.parseResources("oracle.conf")).resolve();
  }

  @Provides
  @Singleton
  public static SchemaChangeQueue provideSchemaChangeQueue(ChangeReactor changeReactor,
      ExecutorManager executorManager) {
    return new AsyncChangeQueue(changeReactor, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeSource provideOracleChangeSource(Config oracleConfig) {
    return new ConfigFileSource(oracleConfig);
  }

  @Provides
  @Singleton
  public static ChangeSource provideChangeSource(Config oracleConfig) {
    return new PooledChangeSource(oracleConfig);
  }

  @Provides
  @Singleton
  public static OracleChangeWriter provideOracleChangeWriter(SchemaChangeQueue changeQueue,
      ExecutorManager executorManager) {
    return new OracleChangeWriter(changeQueue, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeRegistrar provideOracleChangeRegistrar(OracleChangeSource source, OracleChangeWriter ocw,
      ExecutorManager executorManager) {
    return new OracleChangeRegistrar(source, ocw, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeLoader provideOracleChangeLoader(OracleChangeRegistrar registrar) {
    return new OracleChangeLoader(registrar);
  }
}
