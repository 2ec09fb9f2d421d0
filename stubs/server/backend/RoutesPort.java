// Backend stand-in: the endpoints of businesses, part 2: port and sea businesses (C12-C22).
package backend;

final class RoutesPort {
    private RoutesPort() {
    }

    static void install(Backend b) {
    }
}
