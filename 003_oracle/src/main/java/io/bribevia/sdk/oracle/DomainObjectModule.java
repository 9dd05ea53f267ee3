/*
 * Binds the same Oracle change-capture objects as OracleModule, and most providers here just
 * delegate to it. It also adds a DomainQuery and a DomainResolver, and makes the ChangeReactor a
 * DomainObjectPayload, so captured changes are resolved back into full rows before they are
 * written. Construction depends down a chain: the loader needs the registrar, the registrar needs
 * the source and writer, the writer needs the queue, the queue needs the reactor, and the reactor
 * needs the resolver, which needs the query. JsonDomainData, PayloadWriter and ExecutorManager are
 * not provided here and must come from elsewhere in the component.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.Module;
import dagger.Provides;

import io.bribevia.schema.ChangeSource;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainObjectPayload;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.JsonDomainData;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Singleton;

/** The Oracle module's bindings, with changed rows resolved to domain objects. */
@Module
public class DomainObjectModule {

  @Provides
  @Singleton
  public static Config provideOracleConfig() {
    return OracleModule.provideOracleConfig();
  }

  @Provides
  @Singleton
  public static DomainQuery provideDomainQuery(Config oracleConfig) {
    // The query shares the singleton Config, so an oracle.queries.<table> entry in oracle.conf or
    // in a system property changes the SQL that fetches that table's changed rows.
    return new OracleDomainQuery(oracleConfig);
  }

  @Provides
  @Singleton
  public static ChangeSource provideChangeSource(Config oracleConfig) {
    return OracleModule.provideChangeSource(oracleConfig);
  }

  @Provides
  @Singleton
  public static DomainResolver provideDomainObjectResolver(DomainQuery domainQuery, JsonDomainData domainData,
      ExecutorManager executorManager) {
    return new OracleRowResolver(domainQuery, domainData, executorManager);
  }

  @Provides
  @Singleton
  public static ChangeReactor provideDomainObjectReactor(DomainResolver domainResolver, PayloadWriter payloadWriter) {
    // This reactor is the one the SchemaChangeQueue below is built with, so every queued change
    // passes through row resolution before it reaches the PayloadWriter.
    return new DomainObjectPayload(domainResolver, payloadWriter);
  }

  @Provides
  @Singleton
  public static SchemaChangeQueue provideSchemaChangeQueue(ChangeReactor changeReactor,
      ExecutorManager executorManager) {
    return OracleModule.provideSchemaChangeQueue(changeReactor, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeSource provideOracleChangeSource(Config oracleConfig) {
    return OracleModule.provideOracleChangeSource(oracleConfig);
  }

  @Provides
  @Singleton
  public static OracleChangeWriter provideOracleChangeWriter(SchemaChangeQueue changeQueue,
      ExecutorManager executorManager) {
    return OracleModule.provideOracleChangeWriter(changeQueue, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeRegistrar provideOracleChangeRegistrar(OracleChangeSource source, OracleChangeWriter ocw,
      ExecutorManager executorManager) {
    return OracleModule.provideOracleChangeRegistrar(source, ocw, executorManager);
  }

  @Provides
  @Singleton
  public static OracleChangeLoader provideOracleChangeLoader(OracleChangeRegistrar registrar) {
    return OracleModule.provideOracleChangeLoader(registrar);
  }
}
