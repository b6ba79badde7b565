/*
 * Parses a pay agent's fee XML into a list of items and looks one up by pay id and price together.
 * The constructor takes every item element anywhere in the document, in document order, so a
 * lookup returns the first match when two items share an id and price.
 */
package com.lanreLio;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The fee items of a pay agent's fee file: &lt;item id="" price="" code="" desc=""/&gt; elements.
 */
public class FeeInfo {
	private final List<FeeItem> items = new ArrayList<FeeItem>();

	public FeeInfo(InputStream in) throws Exception {
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("item");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			// A missing or non-numeric id or price makes parseInt throw, so the whole constructor
			// fails and loadFeeInfo returns false.
			items.add(new FeeItem(Integer.parseInt(e.getAttribute("id")), Integer.parseInt(e.getAttribute("price")),
					e.getAttribute("code"), e.getAttribute("desc")));
		}
	}

	/** The item with that id and price, or null. */
	public FeeItem getFeeItem(int payId, int price) {
		for (FeeItem item : items) {
			// Both must match: in AliPayTest, id 1 at 600 is found, while id 1 at 1200 gives null.
			if (item.payId == payId && item.price == price) {
				return item;
			}
		}
		return null;
	}

	public static class FeeItem {
		private final int payId;
		private final int price;
		private final String feeCode;
		private final String feeDesc;

		FeeItem(int payId, int price, String feeCode, String feeDesc) {
			this.payId = payId;
			this.price = price;
			this.feeCode = feeCode;
			this.feeDesc = feeDesc;
		}

		public String getFeeCode() { return feeCode; }
		public String getFeeDesc() { return feeDesc; }
	}
}
