// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 4).
package backend;

final class RoutesUnreached4 {
    private RoutesUnreached4() {
    }

    static void install(Backend b) {
    }
}
