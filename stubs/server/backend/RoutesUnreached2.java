// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 2).
package backend;

final class RoutesUnreached2 {
    private RoutesUnreached2() {
    }

    static void install(Backend b) {
    }
}
