// Backend stand-in: the endpoints of businesses, part 1 (C1-C11).
package backend;

final class RoutesBusiness {
    private RoutesBusiness() {
    }

    static void install(Backend b) {
    }
}
