// Stand-in for SOOMLA's Highway SDK (no registry serves it): the events SoomlaListener receives.
package com.soomla.highway.lite;

public interface HighwayEventListener {

    void onHighwayInitialized();

    void onHighwayConnected();

    void onHighwayDisconnected();
}
