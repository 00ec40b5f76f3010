/*
 * Maps cost ids 0 to 4 to PayInfo records: id 0 unlocks later levels at "6.00", and ids 1 to 4 are
 * single items at "1.00" each.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

public class XSDDL {
	public static PayInfo pay(int costId) {
		// Id 0 is a valid entry in this file; ids below 0 or above 4 leave this null.
		PayInfo payinfo = null;
		if(costId == 0x00)
			payinfo = PayInfo.createPayInfo("6.00", String.valueOf(costId), "解锁第七关及其以后关卡", "解锁完整版");
		else if(costId == 0x01){
			payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得闪电链道具x1：消除一整行大陆", "闪电链");
		}else if(costId == 0x02){
			payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得时间沙漏道具x1：增加10秒时间", "时间沙漏");
		}else if(costId == 0x03){
			payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得TNT道具x1：炸毁2x2大陆", "TNT");
		}else if(costId == 0x04){
			payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得板块移动道具*1", "板块移动");
		}
		return payinfo;
	}
}
