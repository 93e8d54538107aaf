/*
 * Holds one public port number, zero until a caller sets it.
 */
package app.p2p;

public class Peer {
    public int port=0;
}
