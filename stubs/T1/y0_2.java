// Stand-in for the Google Mobile Ads SDK: a native ad request's builder (d = test device ids).
package T1;

import java.util.HashSet;
import java.util.Set;

public final class y0_2 {

    public final Set<String> d = new HashSet<>();
}
