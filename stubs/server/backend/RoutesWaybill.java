// Backend stand-in: the endpoints of waybills, settlement, invoices, payments, contracts (F).
package backend;

final class RoutesWaybill {
    private RoutesWaybill() {
    }

    static void install(Backend b) {
    }
}
