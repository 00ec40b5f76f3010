/*
 * Builds a PayInfo for one of two item packs, chosen by cost id.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class JYDR {
		public static PayInfo pay(int costId) {
			// Stays null for any id but 1 and 7, so callers must handle null.
			PayInfo payinfo = null;
			if(costId == 0x01)
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得“超级变身”道具x10","超级变身x10");
			else if(costId == 0x07)
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得“海洋之神”道具x10", "海洋之神x10");
			return payinfo;
	}
}
