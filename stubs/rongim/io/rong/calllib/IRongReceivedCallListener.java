// Stands in for Rong IM's call library (IRongReceivedCallListener): incoming calls, of which none arrive here.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);

    void onCheckPermission(RongCallSession session);
}
