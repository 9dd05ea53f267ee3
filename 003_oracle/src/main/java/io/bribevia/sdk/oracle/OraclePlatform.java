/*
 * Declares the object graph of the Oracle change pipeline, from executor and configuration through
 * source, registrar, writer and loader. Its builder takes the executor manager and loading stream
 * from the caller before build.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import io.bribevia.schema.ChangeSource;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import javax.inject.Named;

public interface OraclePlatform {

  @Named("internal")
  ExecutorManager executorManager();

  Config oracleConfig();

  SchemaChangeQueue changeQueue();

  OracleChangeSource oracleChangeSource();

  ChangeSource changeSource();

  OracleChangeRegistrar oracleChangeRegistrar();

  OracleChangeLoader oracleChangeLoader();

  OracleChangeWriter oracleChangeWriter();

  interface Builder {

    Builder executorManager(ExecutorManager executorManager);

    Builder loadingStream(LoadingStream loadingStream);

    OraclePlatform build();
  }
}
