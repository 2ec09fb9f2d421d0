// Backend stand-in: the endpoints of device stock, fuel reports, commercial inspection (K, L, M).
package backend;

final class RoutesStock {
    private RoutesStock() {
    }

    static void install(Backend b) {
    }
}
