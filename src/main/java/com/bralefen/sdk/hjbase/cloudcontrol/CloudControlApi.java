package com.bralefen.sdk.hjbase.cloudcontrol;

/**
 * Remote configuration ("cloud control"): values for the keys asked for arrive as ControlDBInfo
 * events on the event bus.
 */
public interface CloudControlApi {

    /** The keys whose values a config reply is read for. */
    String[] configKeys = {"invite_receive_switch", "econ_owner_notice"};

    void getConfig(String... keys);
}
