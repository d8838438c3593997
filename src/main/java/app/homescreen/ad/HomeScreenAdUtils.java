/*
 * Groups static helpers that take a home-screen ad observer.
 */
package app.homescreen.ad;

public final class HomeScreenAdUtils {
    public static int getAdHeight(HomeScreenAdObserver observer) {
        throw new UnsupportedOperationException();
    }
}
