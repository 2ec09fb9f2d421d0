// Backend stand-in: the endpoints of transport, logistics and storage (E).
package backend;

final class RoutesTransport {
    private RoutesTransport() {
    }

    static void install(Backend b) {
    }
}
