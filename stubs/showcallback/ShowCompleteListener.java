// Stand-in for the Google Mobile Ads SDK sample's show-complete listener (told when an app-open show ends).
package showcallback;

public interface ShowCompleteListener {

    void onShowAdComplete();
}
