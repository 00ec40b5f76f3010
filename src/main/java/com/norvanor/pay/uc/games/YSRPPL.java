/*
 * Maps cost ids 1 to 10 to PayInfo records for one game's gem packs through a switch, with ids 9
 * and 10 labelled as gift packs rather than by amount.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

public class YSRPPL {
	public static PayInfo pay(int costId) {
		// The switch has no default case, so ids outside 1 to 10 return null.
		PayInfo payinfo = null;
		switch( costId )
		{
			// Each case breaks after assigning; without the break control would fall into the next
			// case and overwrite this record.
			case 1:
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得5钻石", "5钻石");
				break;
			case 2:
				payinfo = PayInfo.createPayInfo("4.00", String.valueOf(costId), "获得25钻石", "25钻石");
				break;
			case 3:
				payinfo = PayInfo.createPayInfo("6.00", String.valueOf(costId), "获得50钻石", "50钻石");
				break;
			case 4:
				payinfo = PayInfo.createPayInfo("8.00", String.valueOf(costId), "获得70钻石", "70钻石");
				break;
			case 5:
				payinfo = PayInfo.createPayInfo("10.00", String.valueOf(costId), "获得90钻石", "90钻石");
				break;
			case 6:
				payinfo = PayInfo.createPayInfo("15.00", String.valueOf(costId), "获得125钻石", "125钻石");
				break;
			case 7:
				payinfo = PayInfo.createPayInfo("18.00", String.valueOf(costId), "获得160钻石", "160钻石");
				break;
			case 8:
				payinfo = PayInfo.createPayInfo("20.00", String.valueOf(costId), "获得220钻石", "220钻石");
				break;
			case 9:
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得10钻石", "新手礼包");
				break;
			// Id 10 costs the same "20.00" as id 8 but carries its own text and label.
			case 10:
				payinfo = PayInfo.createPayInfo("20.00", String.valueOf(costId), "获得230钻石", "泡泡礼包");
				break;				
		}

		return payinfo;
	}
}
