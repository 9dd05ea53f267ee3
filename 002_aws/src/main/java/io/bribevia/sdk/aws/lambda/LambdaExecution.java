/*
 * Defines one operation that runs given an AWS Lambda runtime Context.
 */
package io.bribevia.sdk.aws.lambda;

import com.amazonaws.services.lambda.runtime.Context;

public interface LambdaExecution {
    void run(Context context);
}
