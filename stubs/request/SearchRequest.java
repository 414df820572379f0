// Minimal stand-in for a library type used only by the library fragment app.core.AppAsyncTask (kind 0).
package request;

import java.util.Map;

public class SearchRequest {
    public String query;
    public String pubId;
    public String appVersion;
    public Map extraParams;
}
