// Stand-in for the Google Mobile Ads SDK: the ad listener told when a native ad fails to load.
package M1;

public abstract class a_2 {

    public void b(i_2 error) {
    }
}
