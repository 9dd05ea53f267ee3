package io.bribevia.sdk.aws.s3;

import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.transfer.model.UploadResult;

/**
 * Interface for providing information objects for an S3 put for the S3 TransferManager
 */
public interface PendingS3Upload
{
    /**
     * @return A file name for the pending S3 upload
     */
    String filename();

    /**
     * @param keyName the generated key name for the upload
     * @return AWS put request to be called with the TransferManager
     */
    PutObjectRequest s3PutRequest( String keyName );

    /**
     * Generates the payload for the given upload
     *
     * @param uploadResult The completed S3 upload results
     * @param filename The file name for the completed S3 upload
     * @return An S3 Payload for the upload
     */
    S3Payload s3Payload( UploadResult uploadResult, String filename );
}
