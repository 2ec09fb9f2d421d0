// Backend stand-in: the endpoints of find ships, ships, owners, cameras, devices, privacy calls (C23-C26, D, X1).
package backend;

final class RoutesShips {
    private RoutesShips() {
    }

    static void install(Backend b) {
    }
}
