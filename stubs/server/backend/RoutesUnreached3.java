// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 3).
package backend;

final class RoutesUnreached3 {
    private RoutesUnreached3() {
    }

    static void install(Backend b) {
    }
}
