/*
 * Defines a four-call Binder interface, laid out the way AIDL lays one out, for showing and hiding
 * a floating window and for showing a chat window. A service extends Stub, and its onTransact
 * unpacks each incoming call by transaction code and runs the matching method. A client passes the
 * IBinder it received to asInterface and gets back a Proxy, which packs each call into a Parcel
 * and sends it. Both sides must agree on the descriptor and on the order of the codes.
 */
package fly.fish.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Java form of the AIDL interface that FloatWindowService hands to the game that binds it:
 *
 * interface IGhostWindowService {
 *     void initGhostWindow();
 *     void showGhostWindow(String packageName, boolean isLandscape);
 *     void hideGhostWindow();
 *     void showChatWindow();
 * }
 */
public interface IGhostWindowService extends IInterface {

    void initGhostWindow() throws RemoteException;

    void showGhostWindow(String packageName, boolean isLandscape) throws RemoteException;

    void hideGhostWindow() throws RemoteException;

    void showChatWindow() throws RemoteException;

    abstract class Stub extends Binder implements IGhostWindowService {
        /**
         * Written first in every call and checked on receipt. It is also the reply to
         * INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "fly.fish.aidl.IGhostWindowService";
        /**
         * Codes follow declaration order starting at FIRST_CALL_TRANSACTION. The range check in
         * onTransact relies on initGhostWindow being the lowest code and showChatWindow the
         * highest.
         */
        static final int TRANSACTION_initGhostWindow = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_showGhostWindow = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_hideGhostWindow = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_showChatWindow = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local service itself when bound in this process, otherwise a proxy to it. */
        public static IGhostWindowService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGhostWindowService) {
                return (IGhostWindowService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the four interface codes carry the token. System codes such as
            // INTERFACE_TRANSACTION do not, and checking the token on them would throw.
            if (code >= TRANSACTION_initGhostWindow && code <= TRANSACTION_showChatWindow) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_initGhostWindow:
                    initGhostWindow();
                    break;
                case TRANSACTION_showGhostWindow:
                    // Reads arguments in the order Proxy.call writes them: the string first, then
                    // the flag as an int, where any non-zero value means true.
                    showGhostWindow(data.readString(), data.readInt() != 0);
                    break;
                case TRANSACTION_hideGhostWindow:
                    hideGhostWindow();
                    break;
                case TRANSACTION_showChatWindow:
                    showChatWindow();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // An empty reply header tells the caller that no exception happened. Proxy reads it
            // with readException.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IGhostWindowService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * A null isLandscape marks a call that has no arguments, so only showGhostWindow
             * writes a body. It gets the boxed flag by autoboxing its primitive.
             */
            private void call(int code, String packageName, Boolean isLandscape) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (isLandscape != null) {
                        data.writeString(packageName);
                        data.writeInt(isLandscape ? 1 : 0);
                    }
                    // Flags 0 make the call synchronous, so the caller blocks until the reply
                    // arrives. readException then rethrows any exception the service reported.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and are returned in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void initGhostWindow() throws RemoteException {
                call(TRANSACTION_initGhostWindow, null, null);
            }

            @Override
            public void showGhostWindow(String packageName, boolean isLandscape) throws RemoteException {
                call(TRANSACTION_showGhostWindow, packageName, isLandscape);
            }

            @Override
            public void hideGhostWindow() throws RemoteException {
                call(TRANSACTION_hideGhostWindow, null, null);
            }

            @Override
            public void showChatWindow() throws RemoteException {
                call(TRANSACTION_showChatWindow, null, null);
            }
        }
    }
}
