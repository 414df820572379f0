// Stand-in for the Google Mobile Ads SDK: a native ad request.
package T1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class z0_2 {

    public final Set<String> testDevices;

    public z0_2(y0_2 builder) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
