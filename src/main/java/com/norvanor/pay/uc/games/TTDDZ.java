/*
 * Maps cost ids 1 to 9 to PayInfo records for one game, where ids 1 to 6 are coin packs at rising
 * prices and ids 7 to 9 are single items.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

public class TTDDZ {
		public static PayInfo pay(int costId) {
			// Null is what callers get for 0, negatives or anything above 9.
			PayInfo payinfo = null;
			// Every branch passes the id itself as text, so costId 4 gives id "4" at price
			// "10.00".
			if(costId == 0x01)
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得1000金币", "1000金币");
			else if(costId == 0x02)
				payinfo = PayInfo.createPayInfo("4.00", String.valueOf(costId), "获得5000金币", "5000金币");
			else if(costId == 0x03)
				payinfo = PayInfo.createPayInfo("8.00", String.valueOf(costId), "获得20000金币", "20000金币");			
			else if(costId == 0x04)
				payinfo = PayInfo.createPayInfo("10.00", String.valueOf(costId), "获得50000金币", "50000金币");
			else if(costId == 0x05)
				payinfo = PayInfo.createPayInfo("20.00", String.valueOf(costId), "获得150000金币", "150000金币");
			else if(costId == 0x06)
				payinfo = PayInfo.createPayInfo("30.00", String.valueOf(costId), "获得400000金币", "400000金币");
			else if(costId == 0x07)
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得重新发牌1：游戏开始后可选择重新发牌", "重新发牌");
			else if(costId == 0x08)
				payinfo = PayInfo.createPayInfo("10.00", String.valueOf(costId), "获得记牌器 永久：记录剩余牌型", "记牌器");
			else if(costId == 0x09)
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得移花接木1：换一张牌，每局两次机会", "移花接木");
			return payinfo;
	}
	}
