/*
 * Value object filled by createPayInfo; amount stays a string such as "1.00", exactly as the price
 * tables give it, and only amount and product name can be read back.
 */
package com.norvanor.pay;

/** 支付信息：金额（元）、计费点、描述、商品名 */
public class PayInfo {
	private String amount;
	private String id;
	private String description;
	private String productName;

	public static PayInfo createPayInfo(String amount, String id, String description, String productName) {
		PayInfo info = new PayInfo();
		info.amount = amount;
		info.id = id;
		info.description = description;
		info.productName = productName;
		return info;
	}

	public String getAmount() {
		return amount;
	}

	public String getProductName() {
		return productName;
	}
}
