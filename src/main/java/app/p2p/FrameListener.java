/*
 * Callback that receives a PageBuffer through onRecv.
 */
package app.p2p;

public interface FrameListener {
    public  void onRecv(PageBuffer pageBuffer);
}
