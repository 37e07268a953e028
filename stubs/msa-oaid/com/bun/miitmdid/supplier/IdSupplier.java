// Stand-in for MSA OAID's IdSupplier: the device identifiers handed to the listener.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
