// Stand-in for the Google Mobile Ads SDK: the holder of the flag reader (r_2.d.c).
package T1;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();

    private r_2() {
    }
}
