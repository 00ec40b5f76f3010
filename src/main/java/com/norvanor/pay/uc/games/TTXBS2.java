/*
 * Maps a cost id to a PayInfo for one game's mode unlocks, resource packs and a revive, and turns
 * unknown ids into a mode-unlock record.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class TTXBS2 {
		public static PayInfo pay(int costId) {
			// No initializer is needed because the chain ends in an else, so every path assigns
			// it.
			PayInfo payinfo;
			// Handled ids are 3, 4, 5, 8, 9 and 10 (0x0a); others such as 1, 2, 6 or 7 reach the
			// else, which copies id 3's texts at price "4.00".
			if(costId==0x03)
				payinfo = PayInfo.createPayInfo("3.00", String.valueOf(costId), "解锁困难模式，赠送生命值2+时间钻石1+魔法钻石1",
						"解锁困难模式");
			else if(costId == 0x04)
				payinfo = PayInfo.createPayInfo("4.00", String.valueOf(costId), "解锁极难模式，赠送生命值3+时间钻石1+魔法钻石1",
						"解锁极难模式");
			else if(costId == 0x05)
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得时间钻石3", "时间钻石3");
			else if (costId == 0x08)
				payinfo =  PayInfo.createPayInfo("2.00",String.valueOf(costId), "获得生命值5，赠送时间钻石1+魔法钻石1",  "生命值5");
			else if (costId == 0x09)
				payinfo =  PayInfo.createPayInfo("3.00",String.valueOf(costId), "获得魔法钻石5",  "魔法钻石5");
			else if (costId == 0x0a)
				payinfo =  PayInfo.createPayInfo("1.00",String.valueOf(costId), "游戏失败复活，赠送魔法钻石1",  "复活");
			else 
				payinfo = PayInfo.createPayInfo("4.00", String.valueOf(costId), "解锁困难模式，赠送生命值2+时间钻石1+魔法钻石1",
						"解锁困难模式");
			return payinfo;
		}
	}
