// Backend stand-in: the endpoints of video, pictures, cameras and maps (I, J).
package backend;

final class RoutesVideo {
    private RoutesVideo() {
    }

    static void install(Backend b) {
    }
}
