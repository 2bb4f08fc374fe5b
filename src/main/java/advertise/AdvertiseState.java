/*
 * Models the advertising state as a closed set of singletons. The private constructor means only
 * the nested classes can extend AdvertiseState. Each nested class is final with a private
 * constructor, so its INSTANCE field is the only value of that state. Callers can therefore
 * compare states by reference or with instanceof.
 */
package advertise;

/**
 * Advertising state: a closed set of five singleton states (mirrored by tools.AdvertiseEnum).
 */
public abstract class AdvertiseState {
    /**
     * Private, so only the classes nested here can be subclasses.
     */
    private AdvertiseState() {
    }

    public static final class Disabled extends AdvertiseState {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }

    public static final class Visible extends AdvertiseState {
        public static final Visible INSTANCE = new Visible();

        private Visible() {
        }
    }

    public static final class Connected extends AdvertiseState {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
        }
    }

    public static final class ConnectedNoInternet extends AdvertiseState {
        public static final ConnectedNoInternet INSTANCE = new ConnectedNoInternet();

        private ConnectedNoInternet() {
        }
    }

    public static final class ConnectedWithWifi extends AdvertiseState {
        public static final ConnectedWithWifi INSTANCE = new ConnectedWithWifi();

        private ConnectedWithWifi() {
        }
    }
}
