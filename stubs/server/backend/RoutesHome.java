// Backend stand-in: the endpoints of the home tab, messages and the mine tab (B, G, H).
package backend;

final class RoutesHome {
    private RoutesHome() {
    }

    static void install(Backend b) {
    }
}
