// Backend stand-in: the endpoints that only screens no path from the launcher opens call (part 1).
package backend;

final class RoutesUnreached1 {
    private RoutesUnreached1() {
    }

    static void install(Backend b) {
    }
}
