/*
 * Supplies the navigation graph resource id that a host fragment should load.
 */
package app.navigation;

public interface GraphIdProvider {
    int getGraphId();
}
