/*
 * Maps cost ids 1 to 3 to PayInfo records: two resource packs and a full-version unlock.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class XPG2016 {
		public static PayInfo pay(int costId) {
			// Stays null for any other id, so callers must check.
			PayInfo payinfo = null;
			if(costId == 0x01)
				payinfo = PayInfo.createPayInfo("3.00", String.valueOf(costId), "获得魔法瓶5", "魔法瓶5");
			else if(costId == 0x02)
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得生命5", "生命5");
			else if(costId == 0x03)
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "解锁关卡4及其后关卡", "激活完整版");
			return payinfo;
	}
	}
