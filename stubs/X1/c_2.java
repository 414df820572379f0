// Stand-in for the Google Mobile Ads SDK: holder of the executor native ad loads may run on.
package X1;

import java.util.concurrent.Executor;

import adutil.AdExecutors;

public final class c_2 {

    public static final Executor b = AdExecutors.background;

    private c_2() {
    }
}
