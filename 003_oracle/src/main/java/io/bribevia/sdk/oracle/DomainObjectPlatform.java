/*
 * Declares accessors for the query, resolver and reactor that turn changed rows into domain
 * objects, on top of OraclePlatform. Its builder takes the executor manager, loading stream and
 * payload writer from outside before build.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;

public interface DomainObjectPlatform extends OraclePlatform {

  DomainQuery domainQuery();

  DomainResolver domainResolver();

  ChangeReactor changeReactor();

  interface Builder {

    Builder executorManager(ExecutorManager executorManager);

    Builder loadingStream(LoadingStream loadingStream);

    Builder payloadWriter(PayloadWriter payloadWriter);

    DomainObjectPlatform build();
  }
}
