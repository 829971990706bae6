/*
 * Payment contract a channel implements: start a purchase from order fields, reset pay state and
 * look up an order id.
 */
package com.gallano.comsdk.JoinPlatform;

import java.util.Map;

/**
 * Payment side of a channel platform.
 */
public abstract class AbIAPPlatform {
	public abstract void payForProduct(Map<String, String> orders);

	public abstract void resetPayState();

	public abstract String getOrderId(String pluginId);
}
