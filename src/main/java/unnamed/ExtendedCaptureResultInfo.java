/*
 * A capture result that also carries metadata and a map of extra values.
 */
package unnamed;

import java.util.Map;

public interface ExtendedCaptureResultInfo extends CaptureResultInfo, MetadataHolder {
    Map getExtras();
}
