/*
 * Single instance created eagerly and handed out only as IPolicyFactory. The private constructor
 * blocks other instances.
 */
package com.evlevio.smarthome.viewer.api.policy;

public class PolicyRegistry implements IPolicyFactory {
    private static final PolicyRegistry INSTANCE = new PolicyRegistry();

    private PolicyRegistry() {
    }

    public static IPolicyFactory getInstance() {
        return INSTANCE;
    }
}
