/*
 * Common supertype of request wrappers and extended results; each can return its CameraMetadata.
 */
package unnamed;

public interface MetadataHolder
{
    CameraMetadata getMetadata();
}
