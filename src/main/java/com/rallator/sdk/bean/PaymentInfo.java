/*
 * Plain payment record, Serializable so that CertificateActivity can receive it as an intent
 * extra; InterTool.pay sends only amount and customParam, and toString feeds the pay log line.
 */
package com.rallator.sdk.bean;

import java.io.Serializable;

/**
 * One payment: amount in fen, item count and name, items per yuan and the game's own parameter
 * (its order id). Rides to CertificateActivity in an Intent.
 */
public class PaymentInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int amount;
	public int count;
	public String itemName;
	public int ratio;
	public String customParam;

	@Override
	public String toString() {
		return "PaymentInfo{amount=" + amount + ", count=" + count + ", itemName=" + itemName
				+ ", ratio=" + ratio + ", customParam=" + customParam + "}";
	}
}
